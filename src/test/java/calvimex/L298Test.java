package calvimex;

import static org.junit.Assert.*;

import calvimex.L298.L298_DIRECTION_T;
import org.junit.Test;

public class L298Test {
  @Test
  public void directionsMapToTheirNativeValues() {
    assertEquals(0, L298_DIRECTION_T.DIR_NONE.swigValue());
    assertSame(L298_DIRECTION_T.DIR_CW, L298_DIRECTION_T.swigToEnum(1));
    assertSame(L298_DIRECTION_T.DIR_CCW, L298_DIRECTION_T.swigToEnum(2));
    assertThrows(IllegalArgumentException.class, () -> L298_DIRECTION_T.swigToEnum(3));
  }

  @Test
  public void defaultPeriodComesFromTheNativeLibrary() {
    assertEquals(10, javaupm_l298.L298_DEFAULT_PWM_PERIOD);
  }

  @Test
  public void clockGrowsAndRestartsAtInitClock() throws InterruptedException {
    L298 motor = new L298(3, 4, 5);
    Thread.sleep(50);
    assertTrue(motor.getMillis() >= 50);
    motor.initClock();
    assertTrue(motor.getMillis() < 50);
    motor.delete();
  }

  @Test
  public void deleteTwiceIsHarmless() {
    L298 motor = new L298(3, 4, 5);
    motor.delete();
    motor.delete();
  }
}
