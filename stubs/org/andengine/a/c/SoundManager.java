/*
 * Stand-in for the game engine: the sound manager that sounds are made for. There is no audio
 * device, so it holds nothing.
 */
package org.andengine.a.c;

public class SoundManager {
}
