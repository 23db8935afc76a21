/*
 * Checks the L298 wrapper against its native library: enum values, default period, the millisecond
 * clock, repeated delete and the exact pin writes. Pin tests first delete the log named by
 * L298_PINS, then compare every line it holds.
 */
package calvimex;

import static org.junit.Assert.*;

import calvimex.L298.L298_DIRECTION_T;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class L298Test {
  /**
   * If L298_PINS is unset, Path.of(null) throws and the class fails to initialize.
   */
  private static final Path PINS = Path.of(System.getenv("L298_PINS"));

  @Test
  public void directionsMapToTheirNativeValues() {
    assertEquals(0, L298_DIRECTION_T.DIR_NONE.swigValue());
    assertSame(L298_DIRECTION_T.DIR_CW, L298_DIRECTION_T.swigToEnum(1));
    assertSame(L298_DIRECTION_T.DIR_CCW, L298_DIRECTION_T.swigToEnum(2));
    // Only native values 0 to 2 map to constants; any other is rejected.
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

  @Test
  public void dcMotorDrivesItsPins() throws Exception {
    Files.deleteIfExists(PINS);
    L298 motor = new L298(3, 4, 5);
    motor.setPeriodMS(20);
    motor.setSpeed(150);
    motor.enable(true);
    motor.setDirection(L298_DIRECTION_T.DIR_CW);
    motor.setDirection(L298_DIRECTION_T.DIR_CCW);
    motor.delete();
    // Construction logs a 10 ms, 0%, off PWM with both inputs low. Speed 150 is logged as 100%.
    // Each direction writes IN1 then IN2: CW is 1,0 and CCW is 0,1.
    assertEquals(List.of("pin 3: pwm 10 ms 0% off", "pin 4: 0", "pin 5: 0", "pin 3: pwm 20 ms 0% off",
        "pin 3: pwm 20 ms 100% off", "pin 3: pwm 20 ms 100% on", "pin 4: 1", "pin 5: 0", "pin 4: 0",
        "pin 5: 1"), Files.readAllLines(PINS));
  }

  @Test
  public void stepperWalksTheSequenceAtItsSpeed() throws Exception {
    Files.deleteIfExists(PINS);
    L298 motor = new L298(6, 7, 8, 9, 10, 11);
    motor.enable(true);
    motor.setDirection(L298_DIRECTION_T.DIR_CW);
    motor.stepperSteps(2);
    motor.setSpeed(50);
    motor.initClock();
    motor.stepperSteps(5);
    // At speed 50 a step takes 1000/50 = 20 ms, so five steps need four waits, at least 80 ms.
    assertTrue(motor.getMillis() >= 4 * 1000 / 50);
    motor.setDirection(L298_DIRECTION_T.DIR_CCW);
    motor.stepperSteps(2);
    motor.delete();
    List<String> expected = new ArrayList<>();
    for (int pin = 6; pin <= 11; pin++)
      expected.add("pin " + pin + ": 0");
    // Construction zeroes pins 6 to 11, then enable raises only 6 and 11.
    expected.addAll(List.of("pin 6: 1", "pin 11: 1"));
    for (String step : List.of("0110", "0101", "1001", "1010", "0110", "1010", "1001"))
      for (int k = 0; k < 4; k++)
        expected.add("pin " + (7 + k) + ": " + step.charAt(k));
    assertEquals(expected, Files.readAllLines(PINS));
  }
}
