/*
 * Runs a DC motor at speed 50 with a 10 ms period for one second in each direction, then moves a
 * stepper four steps each way, disabling and deleting each driver before the next.
 */
import calvimex.L298;
import calvimex.L298.L298_DIRECTION_T;

/**
 * Drives a DC motor on pins 3 (PWM enable), 4 (IN1) and 5 (IN2), then a stepper on pins 6 (ENA),
 * 7 to 10 (IN1 to IN4) and 11 (ENB).
 */
public class L298Example {
  public static void main(String[] args) throws InterruptedException {
    L298 motor = new L298(3, 4, 5);
    motor.setPeriodMS(10);
    motor.setSpeed(50);
    motor.enable(true);
    motor.setDirection(L298_DIRECTION_T.DIR_CW);
    // Each direction takes effect when it is set, so the sleep alone decides how long the motor
    // turns each way.
    Thread.sleep(1000);
    motor.setDirection(L298_DIRECTION_T.DIR_CCW);
    Thread.sleep(1000);
    motor.enable(false);
    motor.delete();

    L298 stepper = new L298(6, 7, 8, 9, 10, 11);
    stepper.setSpeed(10);
    stepper.enable(true);
    stepper.setDirection(L298_DIRECTION_T.DIR_CW);
    stepper.stepperSteps(4);
    stepper.setDirection(L298_DIRECTION_T.DIR_CCW);
    stepper.stepperSteps(4);
    stepper.enable(false);
    stepper.delete();
  }
}
