/*
 * Screen states that GameAdapter and _SurfaceView branch on to choose what to update and draw.
 */
package SolreZo;

public enum GameState {
	Splash, Playing, Pause, Begin, GameOver, Showinginfo
}
