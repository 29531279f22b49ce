package com.exemple.rocket_gameThread;

import Menu.MainMenu;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The program's start (not one of the tests): Robolectric creates, starts and resumes Main as a
 * launcher would, and the game's own threads run it. What the screen shows is saved under
 * target/screens: the splash, the menu, and a round a few seconds after play is tapped.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame extends GameTest {
	@Test
	public void start() throws Exception {
		startMain();
		waitSteps(150);
		ShadowScreen.save(new File("target/screens/splash.png"));
		waitForMenu();
		waitSteps(200);
		ShadowScreen.save(new File("target/screens/menu.png"));
		tap(MainMenu.Buttons.get(4));
		waitSteps(300);
		ShadowScreen.save(new File("target/screens/play.png"));
	}
}
