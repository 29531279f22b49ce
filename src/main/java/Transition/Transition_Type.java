package Transition;

/**
 * The curves an animation can follow. Special4 eases out; the others ease in and out.
 */
public enum Transition_Type {
	Special4, easeInOutQuad, easeInOutCubic, easeInOutCirc
}
