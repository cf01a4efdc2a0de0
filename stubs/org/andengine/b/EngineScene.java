/*
 * Stand-in for the game engine: the scene the engine shows.
 */
package org.andengine.b;

public class EngineScene {
}
