/*
 * Runs each job of the game through Main with the game's logic and drawing threads left running,
 * so a test taps at button centres and then polls with waitFor or waitSteps until those threads
 * have moved the state. Every test gets its own ANDROID_ID, because getInstance hands back one
 * server object for the whole run and it keeps accounts, offers and suspensions from test to test.
 * The reward tests seed that server before startMain, so the check made on start already meets the
 * seeded account.
 */
package com.exemple.rocket_gameThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Admob.Admob_2;

import Animations.ShakeCanvas;

import Menu.GameOver;
import Menu.MainMenu;
import Menu.Pause;
import Menu.PlayScreen;
import Menu.Splash;

import Midalia.BridgRoke;
import Midalia.Crew;
import Midalia.ElectricObstacle;
import Midalia.Roke2Obstacl;
import Midalia.RokeLine;

import Player.Player_2;
import Player.ScoreAdapter;

import SolreZo.GameAdapter;
import SolreZo.GameState;

import Sprite.AssetsLoader;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.provider.Settings.Secure;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dragon.utils.DataManager;
import com.dragon.utils.WebserviceUtils;
import com.galbero.StarTrip.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** One test a job, each through Main as the program joins it. */
public class MainJobsTest extends GameTest {
	/**
	 * The ANDROID_ID of this test's device and the account key of the test's own server calls; the
	 * reward tests expect the game to reach that same account.
	 */
	String deviceId;
	WebserviceUtils server = WebserviceUtils.getInstance();

	@Before
	public void newDevice() {
		// each test is a device of its own on the reward server
		deviceId = "device-" + System.nanoTime();
		Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Secure.ANDROID_ID, deviceId);
	}

	/**
	 * Sums the five obstacle lists; RulesTest uses it too and expects exactly one right after a
	 * restart.
	 */
	static int obstacles() {
		return RokeLine.list.size() + Crew.list.size() + ElectricObstacle.list.size() + BridgRoke.list.size() + Roke2Obstacl.list.size();
	}

	/**
	 * String.valueOf turns a missing title into "null", so the equals checks inside waits stay
	 * false instead of throwing.
	 */
	static String title(AlertDialog dialog) {
		return String.valueOf(shadowOf(dialog).getTitle());
	}

	/** A device that the reward server knows, with coins on its account. */
	void startWithServerCoins(int coins) throws InterruptedException {
		// initDevice first creates the account with 0 coins (answering 1), so submitPoint raises
		// it to the given total; the check on start then meets a known account holding, e.g.,
		// 1500.
		server.initDevice(deviceId, "");
		server.submitPoint(deviceId, coins, "");
		startMain();
		waitForMenu();
	}

	void playRound() throws InterruptedException {
		waitForMenu();
		// Index 4 is the play button, whose image the first test checks; tap runs the main
		// looper's queue, so the state must already be Playing here.
		tap(MainMenu.Buttons.get(4));
		assertEquals(GameState.Playing, GameAdapter.gameState);
	}

	/** Holds the left control until the rocket has crashed into the left wall often enough. */
	void crashIntoWall() throws InterruptedException {
		// Only ACTION_DOWN is sent, so the left control stays held until Damage reaches MaxDamage,
		// which startMain sets to 1000.
		touch(MotionEvent.ACTION_DOWN, PlayScreen.Buttons.get(0));
		waitFor("game over", () -> GameAdapter.gameState == GameState.GameOver, 20000);
		// the game's thread is still setting the game-over screen up
		waitSteps(10);
	}

	@Test
	public void startShowsSplashThenMenuAndBanner() throws Exception {
		startMain();
		assertNotNull(AssetsLoader.font);
		assertNotNull(AssetsLoader.Rocket2Sprt);
		assertNotNull(AssetsLoader.btnMoreGames);
		assertEquals(GameState.Splash, GameAdapter.gameState);
		assertEquals(AssetsLoader.BlackRect, Splash.Buttons.get(0).img);
		assertEquals(AssetsLoader.LoadingIcon, Splash.Buttons.get(2).img);
		waitSteps(100);
		assertTrue("the loading icon spins", Splash.Buttons.get(2).Rot > 0);

		waitForMenu();
		// With no coins on the server for this device there is no reward button; the reward tests
		// expect a seventh.
		assertEquals("logo, glow, play and more games, no reward button", 6, MainMenu.Buttons.size());
		assertEquals(AssetsLoader.PlayBlack, MainMenu.Buttons.get(4).img);
		// The glow at index 3 must rise above 250 and fall again below 5, a full fade in and out.
		waitFor("the glow to light up", () -> MainMenu.Buttons.get(3).Alpha > 250, 3000);
		waitFor("the glow to fade again", () -> MainMenu.Buttons.get(3).Alpha < 5, 3000);

		waitFor("the banner to be placed", () -> Admob_2.posisioned, 3000);
		assertTrue(Admob_2.adView.getHeight() > 0);
		// The banner sits on the bottom edge and is centred: y is Height minus its height, x is
		// half the spare width, each within half a pixel.
		assertEquals(Main.Height - Admob_2.adView.getHeight(), Admob_2.adView.getY(), 0.5);
		assertEquals((Main.Width - Admob_2.adView.getWidth()) / 2, Admob_2.adView.getX(), 0.5);
	}

	@Test
	public void startAgainAfterBackInTheSameProcess() throws Exception {
		startMain();
		waitForMenu();
		main.onBackPressed();
		// The life cycle ends and the threads are joined, but startMain is not called again, so
		// the statics keep what the first launch left.
		controller.pause().stop().destroy();
		stopThreads();

		// the launcher starts Main again; the process keeps its statics
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
		// The new Main must take over the static instance, adopt the banner into its own layout
		// and place it at the bottom again.
		assertEquals(main, Main.mainclass);
		RelativeLayout layout = main.findViewById(R.id.mainlayout);
		assertEquals(layout, Admob_2.adView.getParent());
		waitFor("the banner to be placed", () -> Admob_2.posisioned, 3000);
		assertEquals(Main.Height - Admob_2.adView.getHeight(), Admob_2.adView.getY(), 0.5);
		playRound();
	}

	@Test
	public void playRoundBringsObstaclesSteeringAndDamage() throws Exception {
		startMain();
		// the round outlasts the wall and the rows of rock that may pass before the next obstacle is asked for
		Player_2.MaxDamage = Integer.MAX_VALUE;
		playRound();
		waitFor("the rocket to rise in", () -> Main.player.Alpha == 255, 3000);
		double startX = Main.player.X;
		int damage = Main.player.Damage;

		touch(MotionEvent.ACTION_DOWN, PlayScreen.Buttons.get(0));
		// Holding left must turn Rot below -20 and move X left of where it started.
		waitFor("the rocket to tilt left", () -> Main.player.Rot < -20, 3000);
		assertTrue("it steers left", Main.player.X < startX);
		waitFor("the wall to hit and shake", () -> Main.player.Damage > damage && !ShakeCanvas.list.isEmpty(), 3000);
		touch(MotionEvent.ACTION_UP, PlayScreen.Buttons.get(0));
		// Two obstacles show that the first one, once under way, asks for the next.
		waitFor("an obstacle and the one it asks for", () -> obstacles() >= 2, 20000);
	}

	@Test
	public void pauseButtonAndLeavingTheAppPauseTheRound() throws Exception {
		startMain();
		playRound();
		waitSteps(120);
		// In a round, MainMenu's button 1 is the one tapped to pause.
		tap(MainMenu.Buttons.get(1));
		assertEquals(GameState.Pause, GameAdapter.gameState);
		waitSteps(60);
		tap(Pause.Buttons.get(2));
		// Resume waits a count of steps, which RulesTest checks, so right after the tap the state
		// is still Pause.
		assertEquals(GameState.Pause, GameAdapter.gameState);
		waitFor("play to go on", () -> GameAdapter.gameState == GameState.Playing, 3000);

		// leaving the app takes the surface away, also between the drawing thread's check and its lock
		Thread logic = Main.GA.Gamethread, drawing = main.surfaceView.myThread;
		// For about 10 steps lockCanvas answers null; the drawing thread must outlive that.
		ShadowScreen.surfaceGone = true;
		waitSteps(10);
		ShadowScreen.surfaceGone = false;
		assertTrue("drawing waits for the surface", drawing.isAlive());
		// Leaving the app must pause the round; resume starts fresh threads, and both old ones
		// must end within a second each.
		controller.pause();
		assertEquals(GameState.Pause, GameAdapter.gameState);
		controller.resume();
		logic.join(1000);
		drawing.join(1000);
		assertFalse("the threads from before the pause have ended", logic.isAlive() || drawing.isAlive());
		waitSteps(60);
		tap(Pause.Buttons.get(3));
		assertEquals(GameState.Begin, GameAdapter.gameState);
	}

	@Test
	public void gameOverOffersRateAndRestart() throws Exception {
		startMain();
		playRound();
		crashIntoWall();
		assertEquals((int) Player_2.MaxDamage, Main.player.Damage);
		touch(MotionEvent.ACTION_UP, PlayScreen.Buttons.get(0));
		assertEquals(3, GameOver.Buttons.size());
		waitSteps(160);

		tap(GameOver.Buttons.get(2));
		Intent rate = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertTrue(rate.getDataString().startsWith("market://"));

		tap(GameOver.Buttons.get(0));
		waitFor("a new round", () -> GameAdapter.gameState == GameState.Playing, 3000);
		assertEquals(0, ScoreAdapter.Score);
		assertTrue(Main.player.Damage < Player_2.MaxDamage);
	}

	@Test
	public void betterScoreIsKeptAcrossStarts() throws Exception {
		startMain();
		playRound();
		// Score 7 beats the stored top score of 0, whatever the crash adds.
		ScoreAdapter.Score = 7;
		crashIntoWall();
		int score = ScoreAdapter.Score;
		assertTrue(score > 0 && GameOver.ShowNewTopScore);
		assertEquals(String.valueOf(score), main.getSharedPreferences("DT_1.dat", 0).getString("TopScore", null));

		stopGame();
		// startMain first sets TopScore to -1, so the value seen after it can only come back from
		// the preferences.
		startMain();
		assertEquals(score, ScoreAdapter.TopScore);
	}

	@Test
	public void moreGamesShowsLoadingUntilTheAdServiceAnswers() throws Exception {
		startMain();
		waitForMenu();
		touch(MotionEvent.ACTION_DOWN, MainMenu.Buttons.get(5));
		assertTrue(main.progress.isShowing());
		assertEquals("Loading...", String.valueOf(shadowOf(main.progress).getMessage()));
		touch(MotionEvent.ACTION_UP, MainMenu.Buttons.get(5));
		waitFor("Loading... to close", () -> !main.progress.isShowing(), 3000);
		// Once it closes, no ProgressDialog at all may still show, so a second copy opened by the
		// tap would also fail.
		assertFalse("no Loading... is left open", ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
	}

	@Test
	public void deviceCheckStoresServerCoinsAndShowsRewardButton() throws Exception {
		startWithServerCoins(1500);
		assertEquals(1500, Main.mDataManager.getTotalAmount());
		assertEquals("the reward button", 7, MainMenu.Buttons.size());
	}

	@Test
	public void deviceCheckBranches() throws Exception {
		// a new device answers 1: the coins on the device stay
		new DataManager(RuntimeEnvironment.getApplication()).setTotalAmount(40);
		startMain();
		// The poll calls initDevice itself: it answers 0 once the account exists with a zero
		// total, while an unknown id answers 1.
		waitFor("the device check", () -> server.initDevice(deviceId, "") == 0, 3000);
		assertEquals(40, Main.mDataManager.getTotalAmount());
		stopGame();

		// A suspended id makes initDevice answer -1, which must end in the disabled-account
		// notice.
		server.suspendDevice(deviceId);
		startMain();
		waitFor("the suspension notice", () -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& title(ShadowAlertDialog.getLatestAlertDialog()).equals("Account was disabled"), 3000);
	}

	@Test
	public void resumeAwardsOnlyUncheckedOffers() throws Exception {
		server.addOffer(deviceId, "survey", 300, 0);
		server.addOffer(deviceId, "install", 200, 200);
		startMain();
		// The expected total is 300, the survey's amount, not the 500 both amounts would give.
		waitFor("the award", () -> Main.mDataManager.getTotalAmount() == 300, 3000);
		AlertDialog award = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Currency Awarded!", title(award));
		assertEquals("You have received 300 4U Coins", String.valueOf(shadowOf(award).getMessage()));
		assertFalse(main.progress.isShowing());

		// the offer is checked now: the next resume has nothing to award
		controller.pause();
		// The resume checks offers again; with the survey checked, the total stays 300 and no
		// award dialog is the latest.
		controller.resume();
		waitFor("Loading... to close", () -> !main.progress.isShowing(), 3000);
		assertFalse("Currency Awarded!".equals(title(ShadowAlertDialog.getLatestAlertDialog())));
		assertEquals(300, Main.mDataManager.getTotalAmount());
	}

	@Test
	public void rewardButtonOpensRedeemThatSubmits() throws Exception {
		startWithServerCoins(1200);
		tap(MainMenu.Buttons.get(6));
		RewardActivity reward = Robolectric.buildActivity(RewardActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		TextView points = reward.findViewById(R.id.txtYourPoints);
		assertEquals("1200", points.getText().toString());

		((EditText) reward.findViewById(R.id.txtEmail)).setText("player@example.org");
		((Button) reward.findViewById(R.id.btnSubmit)).performClick();
		// A request costs REDEEM_POINT, 1000: the server's 1200 covers it, so it answers 1 and
		// both the stored total and the shown points drop to 200.
		waitFor("the server's answer", () -> "Submit successfully!".equals(title(ShadowAlertDialog.getLatestAlertDialog())), 3000);
		assertEquals(200, Main.mDataManager.getTotalAmount());
		assertEquals("200", points.getText().toString());

		// in a round, taps where the menu's buttons faded away open nothing
		playRound();
		ProgressDialog loading = main.progress;
		// In a round, buttons 5 and 6 must neither start an activity nor replace the progress
		// dialog.
		tap(MainMenu.Buttons.get(5));
		tap(MainMenu.Buttons.get(6));
		assertNull(shadowOf(main).getNextStartedActivity());
		assertSame(loading, main.progress);
	}
}
