package com.exemple.rocket_gameThread;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import Admob.Admob_2;

import Menu.GameOver;
import Menu.MainMenu;
import Menu.Rect;

import SolreZo.GameAdapter;
import SolreZo.GameState;

import Player.Player_2;
import Player.ScoreAdapter;

import Sprite.AssetsLoader;

import android.os.Looper;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * Starts Main as a launcher does and lets the game's own threads run it; the test taps the
 * surface view where a screen's code draws its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	ActivityController<Main> controller;
	Main main;

	/** A launch in a new process: the statics that a process starts with are set back first. */
	Main startMain() {
		Main.GameInicialized = false;
		AssetsLoader.FilesLoadede = false;
		Admob_2.Inicialed = false;
		Admob_2.posisioned = false;
		GameAdapter.gameState = GameState.Begin;
		ScoreAdapter.TopScore = -1;
		Player_2.MaxDamage = 1000;
		MainMenu.Buttons.clear();
		GameOver.IsClosin = false;
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
		return main;
	}

	/** Runs the main looper's messages while the game's threads go on, until cond holds. */
	static void waitFor(String what, BooleanSupplier cond, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (cond.getAsBoolean()) return;
			Thread.sleep(10);
		}
		fail("timed out waiting for " + what);
	}

	static void waitSteps(int steps) throws InterruptedException {
		long end = System.currentTimeMillis() + steps * (GameAdapter.sleep + 1L);
		waitFor(steps + " steps", () -> System.currentTimeMillis() >= end, steps * 20L + 1000);
	}

	void waitForMenu() throws InterruptedException {
		waitFor("the main menu", () -> GameAdapter.gameState == GameState.Begin && MainMenu.Buttons.size() > 5, 15000);
		// the game's thread may still be adding the menu's last button
		waitSteps(20);
	}

	void touch(int action, Rect button) {
		float x = (float) (button.X + button.W / 2), y = (float) (button.Y + button.H / 2);
		main.surfaceView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	void tap(Rect button) {
		touch(MotionEvent.ACTION_DOWN, button);
		touch(MotionEvent.ACTION_UP, button);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Ends the game's two threads after their current step. */
	void stopThreads() throws InterruptedException {
		Main.GA.Pause();
		main.surfaceView.pause();
		Main.GA.Gamethread.join(1000);
		main.surfaceView.myThread.join(1000);
	}

	@After
	public void stopGame() throws InterruptedException {
		if (controller == null) return;
		controller.pause();
		stopThreads();
	}
}
