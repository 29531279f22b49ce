/*
 * Checks the four curves of Transition_2.GetValue and the animations built on them, calling
 * AnimationAdapter.MakeCalcs by hand once per step with no game running.
 */
package com.exemple.rocket_gameThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Animations.AnimationAdapter;
import Animations.Deplace;
import Animations.Fade;
import Animations.FadeInOut;
import Animations.ObstacleReform;

import Menu.Rect;

import Midalia.Obstacle;

import Transition.Transition_2;
import Transition.Transition_Type;

import org.junit.Test;

/** The curves every animation follows, run the way AnimationAdapter runs them each game step. */
public class TransitionTest {

	@Test
	public void everyCurveStartsAndLandsExactly() {
		for (Transition_Type type : Transition_Type.values()) {
			// Steps 0 and 30 take GetValue's early returns, so the ends must match exactly, with a
			// delta of 0.
			assertEquals(type.name(), 0.1, Transition_2.GetValue(type, 0, 0.1, 0.7, 30), 0);
			assertEquals(type.name(), 0.7, Transition_2.GetValue(type, 30, 0.1, 0.7, 30), 0);
			double before = 0.1;
			for (int t = 1; t <= 30; t++) {
				double value = Transition_2.GetValue(type, t, 0.1, 0.7, 30);
				// Strictly rising at each step, so no curve stalls or overshoots on the way.
				assertTrue(type.name() + " moves on at step " + t, value > before);
				before = value;
			}
		}
	}

	@Test
	public void animationsStepOntoTheirTargets() {
		Rect button = new Rect(0, 0, 10, 10, 0);
		new Deplace(button, -50, 0, 120.3, 40.7, 10, Transition_Type.Special4);
		new Fade(button, 0, 255, 10, Transition_Type.easeInOutQuad);
		Obstacle row = new Obstacle(100, 300, 0);
		new ObstacleReform(row, 300, 450, 10, Transition_Type.Special4);
		// Eleven calls: step 0 gives the start values and step 10 the targets.
		for (int i = 0; i <= 10; i++) {
			AnimationAdapter.MakeCalcs();
			assertEquals("a hole widens about its centre", 325, row.HoleX + row.HoleWidth / 2, 1e-9);
		}
		assertEquals(450, row.HoleWidth, 0);
		assertEquals(120.3, button.X, 0);
		assertEquals(40.7, button.Y, 0);
		assertEquals(255, button.Alpha, 0);
		assertTrue(Deplace.list.isEmpty() && Fade.list.isEmpty() && ObstacleReform.list.isEmpty());
	}

	@Test
	public void fadeInOutRepeatsThenEndsOnItsStart() {
		Rect player = new Rect(0, 0, 10, 10, 255);
		// Two repeats of 7 steps each way: Alpha is exactly 0 only at the end of each way out, so
		// hidden counts 2, and the second way back ends on 255 and drops the animation.
		new FadeInOut(2, player, 255, 0, 7, Transition_Type.Special4);
		int hidden = 0;
		for (int i = 0; i < 100 && !FadeInOut.list.isEmpty(); i++) {
			AnimationAdapter.MakeCalcs();
			if (player.Alpha == 0) hidden++;
		}
		assertTrue(FadeInOut.list.isEmpty());
		assertEquals("faded out twice", 2, hidden);
		assertEquals(255, player.Alpha, 0);

		Rect glow = new Rect(0, 0, 10, 10, 0);
		// With -1, --Count goes -2, -3 and on and never reaches 0; each 10-step round lands on 255
		// once, about 100 times in 1000.
		new FadeInOut(-1, glow, 0, 255, 5, Transition_Type.easeInOutCubic);
		int lit = 0;
		for (int i = 0; i < 1000; i++) {
			AnimationAdapter.MakeCalcs();
			if (glow.Alpha == 255) lit++;
		}
		assertFalse("without end", FadeInOut.list.isEmpty());
		assertTrue(lit > 50);
	}
}
