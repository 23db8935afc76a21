/*
 * Wraps a native object held as a long handle. Each constructor asks javaupm_l298JNI to create the
 * object, each instance method passes the handle and this wrapper to the matching native function,
 * and delete releases it. The handle and the ownership flag are the shared state. After delete the
 * handle is zero, so later calls pass zero to native code. L298_DIRECTION_T maps named direction
 * constants to the integer values the native side reports.
 */
package calvimex;

public class L298 {
  private long swigCPtr;
  /**
   * True when this wrapper must free the native object; the public constructors set it, and delete
   * clears it before freeing.
   */
  protected boolean swigCMemOwn;

  protected L298(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(L298 obj) {
    // A null wrapper maps to handle 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free so a repeated delete, including the one from finalize,
        // frees at most once.
        swigCMemOwn = false;
        javaupm_l298JNI.delete_L298(swigCPtr);
      }
      // Zeroed even when not owned, so the wrapper stops referring to memory it never controlled.
      swigCPtr = 0;
    }
  }

  public final static class L298_DIRECTION_T {
    /**
     * Values are read from native code at class initialization, and the two-argument constructor
     * also advances swigNext.
     */
    public final static L298_DIRECTION_T DIR_NONE = new L298_DIRECTION_T("DIR_NONE", javaupm_l298JNI.L298_DIR_NONE_get());
    public final static L298_DIRECTION_T DIR_CW = new L298_DIRECTION_T("DIR_CW", javaupm_l298JNI.L298_DIR_CW_get());
    public final static L298_DIRECTION_T DIR_CCW = new L298_DIRECTION_T("DIR_CCW", javaupm_l298JNI.L298_DIR_CCW_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static L298_DIRECTION_T swigToEnum(int swigValue) {
      // Fast path for when values equal their array index, e.g. value 1 found at index 1;
      // otherwise a linear scan runs.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue) {
            return swigValues[i];
        }
      // A value that no constant holds throws instead of returning null.
      throw new IllegalArgumentException("No enum " + L298_DIRECTION_T.class + " with value " + swigValue);
    }

    private L298_DIRECTION_T(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private L298_DIRECTION_T(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private L298_DIRECTION_T(String swigName, L298_DIRECTION_T swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static L298_DIRECTION_T[] swigValues = { DIR_NONE, DIR_CW, DIR_CCW };
    /**
     * Static fields initialize in order, so this explicit 0 overwrites whatever the constant
     * constructors above left here.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  public L298(int pin1, int pin2, int pin3) {
    // Passing true makes this wrapper own the native object and free it in delete.
    this(javaupm_l298JNI.new_L298__SWIG_0(pin1, pin2, pin3), true);
  }

  public L298(int pin1, int pin2, int pin3, int pin4, int pin5, int pin6) {
    this(javaupm_l298JNI.new_L298__SWIG_1(pin1, pin2, pin3, pin4, pin5, pin6), true);
  }

  public long getMillis() {
    return javaupm_l298JNI.L298_getMillis(swigCPtr, this);
  }

  public void initClock() {
    javaupm_l298JNI.L298_initClock(swigCPtr, this);
  }

  public void setPeriodMS(int period) {
    javaupm_l298JNI.L298_setPeriodMS(swigCPtr, this, period);
  }

  public void enable(boolean enable) {
    javaupm_l298JNI.L298_enable(swigCPtr, this, enable);
  }

  public void setSpeed(int speed) {
    javaupm_l298JNI.L298_setSpeed(swigCPtr, this, speed);
  }

  public void setDirection(L298_DIRECTION_T direction) {
    // Only the integer value crosses to native code; a null direction throws NullPointerException
    // here.
    javaupm_l298JNI.L298_setDirection(swigCPtr, this, direction.swigValue());
  }

  public void stepperSteps(long steps) {
    javaupm_l298JNI.L298_stepperSteps(swigCPtr, this, steps);
  }

}
