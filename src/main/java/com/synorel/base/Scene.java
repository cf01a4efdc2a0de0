package com.synorel.base;

/**
 * A scene of the game. Its type is one of SceneManager.Mode.
 */
public abstract class Scene extends org.andengine.b.EngineScene {
    public abstract int getType();
}
