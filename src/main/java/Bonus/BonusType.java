/*
 * Bonus kinds; the bonus code shown only ever creates MaxHealth.
 */
package Bonus;

public enum BonusType {
	MaxHealth, Skipe10Obs, Skipe20Obs, Skipe50Obs
}
