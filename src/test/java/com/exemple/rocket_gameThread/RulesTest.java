/*
 * Checks single rules with both game threads stopped right after start, so every call runs on the
 * test thread and nothing moves unless the test steps it, as with Pause.MakeCalcs and
 * GameOver.MakeCalcs called by hand. Each test begins in a round with Damage at 100, so heals and
 * hits show as plain differences from 100.
 */
package com.exemple.rocket_gameThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Bonus.BonusObj;

import Menu.GameOver;
import Menu.MainMenu;
import Menu.Pause;
import Menu.Rect;

import Midalia.BridgRoke;
import Midalia.ObstaclAdapter;
import Midalia.RokeLine;

import Player.Player_2;
import Player.ScoreAdapter;

import SolreZo.GameAdapter;
import SolreZo.GameState;

import android.widget.Button;
import android.widget.EditText;

import com.galbero.StarTrip.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules that the jobs rest on, with the game's threads stopped so each step is the test's. */
public class RulesTest extends GameTest {

	@Before
	public void startRound() throws InterruptedException {
		startMain();
		stopThreads();
		GameAdapter.gameState = GameState.Playing;
		Main.player.Damage = 100;
	}

	@Test
	public void obstaclesHitBesideTheHoleOnly() {
		// a rock line's hole spans 130..190; half the rocket's width may overlap a rock
		RokeLine line = new RokeLine(0, 160, 60, R.drawable.leftrok, R.drawable.rightrok);
		// This rocket spans 100..140 and lies 30 on the left rock, more than its half width of 20,
		// so Damage goes 100 to 120 and Rot to 3.
		line.Collision(new Rect(100, 5, 40, 50, 255));
		assertEquals(120, Main.player.Damage);
		assertEquals(3, Main.player.Rot, 0);
		// At 175..215 it lies 25 on the right rock, is hit again and Rot turns back by 3 to 0.
		line.Collision(new Rect(175, 5, 40, 50, 255));
		assertEquals(140, Main.player.Damage);
		assertEquals(0, Main.player.Rot, 0);
		// At 120..160 only 10 lies on the rock, inside the allowance.
		line.Collision(new Rect(120, 5, 40, 50, 255));
		line.Collision(new Rect(120, 30, 40, 50, 255));
		assertEquals("inside the hole, or off the line's band", 140, Main.player.Damage);

		// a bridge allows no overlap
		BridgRoke bridge = new BridgRoke();
		bridge.HoleX = 130;
		bridge.HoleWidth = 60;
		bridge.Y = 0;
		// The same 10 of overlap counts on a bridge: Damage 140 to 160.
		bridge.Collision(new Rect(120, 5, 40, 50, 255));
		assertEquals(160, Main.player.Damage);
	}

	@Test
	public void damageHealsToZeroAndEndsTheRoundAtMax() {
		Player_2.ChangeDamageBy(-500);
		assertEquals(0, Main.player.Damage);
		// Damage past the maximum is cut to it and ends the round with three game-over buttons.
		Player_2.ChangeDamageBy(Player_2.MaxDamage + 5);
		assertEquals((int) Player_2.MaxDamage, Main.player.Damage);
		assertEquals(GameState.GameOver, GameAdapter.gameState);
		assertEquals(3, GameOver.Buttons.size());
		Player_2.HitLeft(20);
		assertEquals("no hits after game over", 0, Main.player.Rot, 0);
	}

	@Test
	public void passingScoresHealsAndEveryEighthPointSpeedsUp() {
		ScoreAdapter.Score = 6;
		double speed = ObstaclAdapter.ObstaclSpeed;
		RokeLine line = new RokeLine(0, 160, 60, R.drawable.leftrok, R.drawable.rightrok);
		// Just short of the rocket's middle, so the first Calc passes it: one point and a heal of
		// 20.
		line.Y = Main.player.Y + Main.player.H / 2.0 - 0.5;
		line.Calc();
		assertEquals(7, ScoreAdapter.Score);
		assertEquals(80, Main.player.Damage);
		// 7 is no multiple of 8, so the speed is unchanged.
		assertEquals(speed, ObstaclAdapter.ObstaclSpeed, 0);
		line.Calc();
		assertEquals("a line scores once", 7, ScoreAdapter.Score);

		ScoreAdapter.Add(1);
		assertEquals(8, ScoreAdapter.Score);
		// At 8 the speed rises by Height/2400, e.g. 0.8 on a 1920-high screen.
		assertEquals(speed + Main.Height / 2400.0, ObstaclAdapter.ObstaclSpeed, 1e-9);

		GameAdapter.gameState = GameState.Pause;
		ScoreAdapter.Add(1);
		assertEquals("no score while paused", 8, ScoreAdapter.Score);
	}

	@Test
	public void bonusCratesLieBeforeOrAfterTheHoleOnScreen() {
		BonusObj.list.clear();
		double holeX = Main.Width / 2.0, holeWidth = Main.Width / 4.0;
		// Sixty random placements for a hole from half to three quarters of the width; each crate
		// must lie left of the hole or between its right edge and the screen's.
		for (int i = 0; i < 60; i++) BonusObj.CreateBonus(0, holeX, holeWidth, null);
		for (BonusObj crate : BonusObj.list)
			assertTrue(crate.X + " for a hole at " + holeX, crate.X < holeX || crate.X >= holeX + holeWidth && crate.X < Main.Width);
	}

	@Test
	public void pauseResumesFiftyStepsAfterTheTapOrGoesToMenu() {
		Pause.BeginPause();
		assertEquals(GameState.Pause, GameAdapter.gameState);
		Pause.ButtonClicked(2);
		// ResumeGameTime - 1 steps keep Pause; the next one resumes.
		for (int i = 1; i < Pause.ResumeGameTime; i++) Pause.MakeCalcs();
		assertEquals(GameState.Pause, GameAdapter.gameState);
		Pause.MakeCalcs();
		assertEquals(GameState.Playing, GameAdapter.gameState);

		Pause.BeginPause();
		Pause.ButtonClicked(3);
		assertEquals(GameState.Begin, GameAdapter.gameState);
		assertEquals(6, MainMenu.Buttons.size());
	}

	@Test
	public void gameOverRestartsOrGoesToMenuAfterItsButtonsHide() {
		ScoreAdapter.Score = 3;
		GameOver.Inicial();
		GameOver.ButtonClicked(0);
		// Restart waits 100 steps: 99 keep the game-over screen, the 100th starts a round with
		// score and damage at 0 and one obstacle.
		for (int i = 1; i < 100; i++) GameOver.MakeCalcs();
		assertEquals(GameState.GameOver, GameAdapter.gameState);
		GameOver.MakeCalcs();
		assertEquals(GameState.Playing, GameAdapter.gameState);
		assertEquals(0, ScoreAdapter.Score);
		assertEquals(0, Main.player.Damage);
		assertEquals(1, MainJobsTest.obstacles());

		GameOver.Inicial();
		GameOver.ButtonClicked(1);
		for (int i = 0; i < 100; i++) GameOver.MakeCalcs();
		assertEquals(GameState.Begin, GameAdapter.gameState);
	}

	@Test
	public void topScoreIsStoredOnlyWhenBeaten() {
		// Nothing is stored yet, so start loaded 0; a score of 0 does not beat it and writes
		// nothing.
		assertEquals(0, ScoreAdapter.TopScore);
		ScoreAdapter.Score = 0;
		assertFalse(ScoreAdapter.ValidateScore());
		assertNull(main.getSharedPreferences("DT_1.dat", 0).getString("TopScore", null));
		ScoreAdapter.Score = 3;
		assertTrue(ScoreAdapter.ValidateScore());
		ScoreAdapter.Score = 3;
		assertFalse(ScoreAdapter.ValidateScore());
		assertEquals("3", main.getSharedPreferences("DT_1.dat", 0).getString("TopScore", null));
	}

	@Test
	public void redeemRefusesEmptyEmailFewCoinsAndWhatTheServerRefuses() throws InterruptedException {
		Main.mDataManager.setTotalAmount(500);
		RewardActivity reward = Robolectric.setupActivity(RewardActivity.class);
		EditText email = reward.findViewById(R.id.txtEmail);
		Button submit = reward.findViewById(R.id.btnSubmit);
		// An empty email is refused before the coins are looked at.
		submit.performClick();
		assertEquals("Invalid Email", MainJobsTest.title(ShadowAlertDialog.getLatestAlertDialog()));

		email.setText("player@example.org");
		// 500 is below the 1000 that one request costs.
		submit.performClick();
		assertEquals("Not enough amount", MainJobsTest.title(ShadowAlertDialog.getLatestAlertDialog()));

		// the coins on the device cover it, the server's account does not
		Main.mDataManager.setTotalAmount(1000);
		// The server's account for this id holds less than 1000, so it answers 0: the dialog says
		// failed, progress closes and the device keeps 1000.
		submit.performClick();
		waitFor("the server's answer", () -> "Submit failed!".equals(MainJobsTest.title(ShadowAlertDialog.getLatestAlertDialog())), 3000);
		assertFalse(reward.progress.isShowing());
		assertEquals(1000, Main.mDataManager.getTotalAmount());
	}
}
