/*
 * Default PWM period, read once from native code at interface initialization.
 */
package calvimex;

public interface javaupm_l298Constants {
  public final static int L298_DEFAULT_PWM_PERIOD = javaupm_l298JNI.L298_DEFAULT_PWM_PERIOD_get();
}
