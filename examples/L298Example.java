import calvimex.L298;
import calvimex.L298.L298_DIRECTION_T;

/** Drives a DC motor on pins 3 (PWM enable), 4 (IN1) and 5 (IN2). */
public class L298Example {
  public static void main(String[] args) throws InterruptedException {
    L298 motor = new L298(3, 4, 5);
    motor.setPeriodMS(10);
    motor.setSpeed(50);
    motor.enable(true);
    motor.setDirection(L298_DIRECTION_T.DIR_CW);
    Thread.sleep(1000);
    motor.setDirection(L298_DIRECTION_T.DIR_CCW);
    Thread.sleep(1000);
    motor.enable(false);
    motor.delete();
  }
}
