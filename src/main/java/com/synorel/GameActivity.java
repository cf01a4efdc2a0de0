package com.synorel;

import android.os.Bundle;
import android.view.MotionEvent;

import com.synorel.scene.GameContext;
import com.synorel.scene.SceneManager;
import com.synorel.scenes.MainMenuScene;

import org.andengine.opengl.c.f;

/**
 * Starts the game: fills GameContext and shows the main menu.
 */
public class GameActivity extends org.andengine.b.BaseGameActivity {
    private boolean inputEnabled = true;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // SceneManager captures GameContext's engine when its class initialises, so the engine is
        // set before anything touches SceneManager.
        final GameContext gameContext = GameContext.getInstance();
        gameContext.activity = this;
        gameContext.engine = new org.andengine.b.a_2();

        gameContext.pauseAtlas1 = new org.andengine.opengl.c.a.a.a_2(k(), 512, 512, f.b);
        gameContext.pauseAtlas1.f();
        gameContext.pauseAtlas2 = new org.andengine.opengl.c.a.a.a_2(k(), 512, 512, f.b);
        gameContext.pauseAtlas2.f();

        SceneManager.getInstance().startScene = new MainMenuScene();
        SceneManager.getInstance().setScene(SceneManager.getInstance().startScene);
    }

    public void setInputEnabled(final boolean enabled) {
        inputEnabled = enabled;
    }

    /**
     * While input is off, no touch event reaches the game.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        return inputEnabled && super.dispatchTouchEvent(event);
    }
}
