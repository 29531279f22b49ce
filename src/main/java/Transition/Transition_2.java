package Transition;

public class Transition_2 {

	/**
	 * The value at step t of a move from 'from' to 'to' that lasts 'time' steps. Step 0 gives
	 * from and step time (or later) gives to exactly.
	 */
	public static double GetValue(Transition_Type type, double t, double from, double to, double time)
	{
		if (t >= time) return to;
		if (t <= 0) return from;
		double p = t / time;
		double k;
		switch (type) {
		case easeInOutQuad:
			k = p < 0.5 ? 2 * p * p : 1 - 2 * (1 - p) * (1 - p);
			break;
		case easeInOutCubic:
			k = p < 0.5 ? 4 * p * p * p : 1 - 4 * (1 - p) * (1 - p) * (1 - p);
			break;
		case easeInOutCirc:
			k = p < 0.5 ? (1 - Math.sqrt(1 - 4 * p * p)) / 2 : (1 + Math.sqrt(1 - 4 * (1 - p) * (1 - p))) / 2;
			break;
		default:
			// Special4: fast at first, slowing down towards the end
			k = 1 - (1 - p) * (1 - p) * (1 - p);
			break;
		}
		return from + (to - from) * k;
	}
}
