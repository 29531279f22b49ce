/*
 * Game update loop on its own thread. Resume starts a thread that calls Work and then sleeps
 * `sleep` milliseconds, until Pause clears isRunning. Work reads the static gameState to decide
 * what advances: obstacles, bonuses and the player during play or game over, and the splash or
 * background otherwise. Rain, animations, explosions and screen tips advance on every tick.
 * Drawing runs separately in _SurfaceView over the same static state.
 */
package SolreZo;

import Admob.Admob_2;

import Animations.AnimationAdapter;

import Bonus.BonusAdapter;

import Explode.Explode_2;

import Menu.GameOver;
import Menu.Pause;
import Menu.Splash;

import Midalia.BridgRoke;
import Midalia.Crew;
import Midalia.ElectricObstacle;
import Midalia.Roke2Obstacl;
import Midalia.RokeLine;

import Sprite.BgObj;
import Sprite.ScreenTip;
import Sprite.SolidObj;

import background.BackgroundClass;
import background.Rain;

import com.exemple.rocket_gameThread.Main;

public class GameAdapter implements Runnable {
	public static GameState gameState = GameState.Begin;
	public Thread Gamethread;
	public static int sleep = 10;
	public boolean isRunning = false;

	public GameAdapter() {
		isRunning = true;
	}

	@Override
	public void run() {
		// A thread that a pause and a quick resume replaced ends too.
		while (isRunning && Gamethread == Thread.currentThread()) {

			Work();
			try {
				Thread.sleep(sleep);
			} catch (InterruptedException e) {

			}

		}
	}

	public void Resume() {
		isRunning = true;
		Gamethread = new Thread(this);
		Gamethread.start();
	}

	public void Pause() {
		isRunning = false;
	}

	private void Work() {
		// The banner size is set again on each tick until posisioned becomes true.
		if(!Admob_2.posisioned)Admob_2.SetBannerDimention();
		if (gameState == GameState.Playing || gameState == GameState.GameOver) {
			BgObj.MakeCalcs();
			RokeLine.MakeCalcs();
			ElectricObstacle.MakeCalcs();
			Crew.MakeCalcs();
			BridgRoke.MakeCalcs();
			Roke2Obstacl.MakeCalcs();
			SolidObj.MakeCalcs();
			BonusAdapter.MakeCalcs();
			try {
				// After game over the player stops updating, while obstacles and bonuses keep
				// moving.
				if (gameState != GameState.GameOver)
					Main.player.MakeCalcs();
			} catch (Exception e) {

			}
			GameOver.MakeCalcs();
		} else {
			// Outside play and game over, only the splash or the background advances.
			if (gameState == GameState.Splash) {
				Splash.MakeCalcs();

			} else if (gameState != GameState.Splash)
				BackgroundClass.MakeCalcs();
		}
		
		Rain.MakeCalcs();
		AnimationAdapter.MakeCalcs();
		Explode_2.MakeCalcs();
		ScreenTip.MakeCalc();
		if (gameState == GameState.Pause)
			Pause.MakeCalcs();

	}


}
