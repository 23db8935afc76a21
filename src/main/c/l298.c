/* The native side of javaupm_l298JNI: the L298 driver's state and one JNI entry point a native. */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <unistd.h>

#define DEFAULT_PWM_PERIOD 10 /* milliseconds */

/* The board's pins: stubs/pins.c on this machine. */
void pin_write(int pin, int value);
void pin_pwm(int pin, int period_ms, int duty_percent, int on);

enum { DIR_NONE, DIR_CW, DIR_CCW };

/* Two-coil full steps, IN1 IN2 IN3 IN4; CW walks forward, CCW backward. */
static const char *const STEPS[] = { "1010", "0110", "0101", "1001" };

/* DC motor: pins PWM enable, IN1, IN2. Stepper: pins ENA, IN1 to IN4, ENB. */
typedef struct {
  int stepper;
  jint pins[6];
  int period, speed, enabled, dir, phase;
  struct timespec start;
} l298;

#define FN(type, name) JNIEXPORT type JNICALL Java_calvimex_javaupm_1l298JNI_##name
#define OBJ JNIEnv *env, jclass cls, jlong ptr, jobject self
#define M ((l298 *)(intptr_t)ptr)

static jlong millis(l298 *m) {
  struct timespec now;
  clock_gettime(CLOCK_MONOTONIC, &now);
  return (now.tv_sec - m->start.tv_sec) * 1000 + (now.tv_nsec - m->start.tv_nsec) / 1000000;
}

static void pwm(l298 *m) { pin_pwm(m->pins[0], m->period, m->speed, m->enabled); }

static jlong create(int count, const jint *pins) {
  l298 *m = calloc(1, sizeof *m);
  memcpy(m->pins, pins, count * sizeof *pins);
  m->stepper = count == 6;
  m->period = DEFAULT_PWM_PERIOD;
  clock_gettime(CLOCK_MONOTONIC, &m->start);
  if (!m->stepper)
    pwm(m);
  for (int i = m->stepper ? 0 : 1; i < count; i++)
    pin_write(pins[i], 0);
  return (jlong)(intptr_t)m;
}

FN(jint, L298_1DEFAULT_1PWM_1PERIOD_1get)(JNIEnv *env, jclass cls) { return DEFAULT_PWM_PERIOD; }
FN(jint, L298_1DIR_1NONE_1get)(JNIEnv *env, jclass cls) { return DIR_NONE; }
FN(jint, L298_1DIR_1CW_1get)(JNIEnv *env, jclass cls) { return DIR_CW; }
FN(jint, L298_1DIR_1CCW_1get)(JNIEnv *env, jclass cls) { return DIR_CCW; }

FN(jlong, new_1L298_1_1SWIG_10)(JNIEnv *env, jclass cls, jint pin1, jint pin2, jint pin3) {
  jint pins[] = { pin1, pin2, pin3 };
  return create(3, pins);
}

FN(jlong, new_1L298_1_1SWIG_11)(JNIEnv *env, jclass cls, jint pin1, jint pin2, jint pin3, jint pin4,
                                jint pin5, jint pin6) {
  jint pins[] = { pin1, pin2, pin3, pin4, pin5, pin6 };
  return create(6, pins);
}

FN(void, delete_1L298)(JNIEnv *env, jclass cls, jlong ptr) { free(M); }

FN(jlong, L298_1getMillis)(OBJ) { return millis(M); }

FN(void, L298_1initClock)(OBJ) { clock_gettime(CLOCK_MONOTONIC, &M->start); }

FN(void, L298_1setPeriodMS)(OBJ, jint period) {
  M->period = period;
  if (!M->stepper)
    pwm(M);
}

FN(void, L298_1enable)(OBJ, jboolean enable) {
  M->enabled = enable;
  if (M->stepper) {
    pin_write(M->pins[0], enable);
    pin_write(M->pins[5], enable);
    return;
  }
  pwm(M);
}

FN(void, L298_1setSpeed)(OBJ, jint speed) {
  if (M->stepper) {
    M->speed = speed; /* steps per second */
    return;
  }
  M->speed = speed < 0 ? 0 : speed > 100 ? 100 : speed;
  pwm(M);
}

FN(void, L298_1setDirection)(OBJ, jint direction) {
  M->dir = direction;
  if (M->stepper)
    return;
  pin_write(M->pins[1], direction == DIR_CW);
  pin_write(M->pins[2], direction == DIR_CCW);
}

FN(void, L298_1stepperSteps)(OBJ, jlong steps) {
  l298 *m = M;
  jlong last = 0; /* when the last step was taken; read only from the second step on */
  if (m->speed <= 0 || m->dir == DIR_NONE)
    return;
  for (jlong i = 0; i < steps; i++) {
    while (i > 0 && millis(m) - last < 1000 / m->speed)
      usleep(1000);
    last = millis(m);
    m->phase = (m->phase + (m->dir == DIR_CW ? 1 : 3)) % 4;
    for (int k = 0; k < 4; k++)
      pin_write(m->pins[k + 1], STEPS[m->phase][k] - '0');
  }
}
