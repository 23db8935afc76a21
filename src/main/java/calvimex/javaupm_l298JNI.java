/*
 * Declares the native entry points behind L298 and its constants; each takes the raw handle first,
 * and instance calls also take the wrapper object. The static block loads the javaupm_l298 library
 * when this class initializes, before any native method here can run.
 */
package calvimex;

public class javaupm_l298JNI {
  public final static native int L298_DEFAULT_PWM_PERIOD_get();
  public final static native int L298_DIR_NONE_get();
  public final static native int L298_DIR_CW_get();
  public final static native int L298_DIR_CCW_get();
  public final static native long new_L298__SWIG_0(int jarg1, int jarg2, int jarg3);
  public final static native long new_L298__SWIG_1(int jarg1, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void delete_L298(long jarg1);
  public final static native long L298_getMillis(long jarg1, L298 jarg1_);
  public final static native void L298_initClock(long jarg1, L298 jarg1_);
  public final static native void L298_setPeriodMS(long jarg1, L298 jarg1_, int jarg2);
  public final static native void L298_enable(long jarg1, L298 jarg1_, boolean jarg2);
  public final static native void L298_setSpeed(long jarg1, L298 jarg1_, int jarg2);
  public final static native void L298_setDirection(long jarg1, L298 jarg1_, int jarg2);
  public final static native void L298_stepperSteps(long jarg1, L298 jarg1_, long jarg2);

  static {
    try {
        // A failed load ends the whole process with exit status 1 instead of throwing, after
        // printing the error.
        System.loadLibrary("javaupm_l298");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library failed to load. \n" + e);
      System.exit(1);
    }
  }
}
