/* Stand-in for the board's GPIO and PWM pins, which this machine lacks; on a real board this file
 * is what gets replaced. Each call appends one line, the pin's number and its new state, to the
 * file named by the environment variable L298_PINS, or prints it on standard output when unset. */
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>

static void record(const char *format, ...) {
  const char *path = getenv("L298_PINS");
  FILE *out = path ? fopen(path, "a") : stdout;
  va_list args;
  va_start(args, format);
  vfprintf(out, format, args);
  va_end(args);
  if (path)
    fclose(out);
  else
    fflush(out);
}

void pin_write(int pin, int value) { record("pin %d: %d\n", pin, value); }

void pin_pwm(int pin, int period_ms, int duty_percent, int on) {
  record("pin %d: pwm %d ms %d%% %s\n", pin, period_ms, duty_percent, on ? "on" : "off");
}
