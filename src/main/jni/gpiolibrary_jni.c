/* gpiolibrary_jni: GpioManager's native half. Pin N is gpioN/value under /sys/class/gpio, or under $GPIO_SYSFS. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static FILE *openValue(int gpio, const char *mode)
{
	char path[4096];
	const char *sysfs = getenv("GPIO_SYSFS");

	snprintf(path, sizeof(path), "%s/gpio%d/value", sysfs ? sysfs : "/sys/class/gpio", gpio);
	return fopen(path, mode);
}

JNIEXPORT jboolean JNICALL Java_com_fenvorio_gpio_GpioManager_JgetGpioState(JNIEnv *env, jclass cls, jint gpio)
{
	FILE *file = openValue(gpio, "r");
	int c;

	if (file == NULL)
		return JNI_FALSE;
	c = fgetc(file);
	fclose(file);
	return c == '1';
}

JNIEXPORT jint JNICALL Java_com_fenvorio_gpio_GpioManager_JsetGpioState(JNIEnv *env, jclass cls, jint gpio, jint state)
{
	FILE *file = openValue(gpio, "w");
	int failed;

	if (file == NULL)
		return -1;
	failed = fputc('0' + state, file) == EOF;
	return (fclose(file) != 0) | failed;
}
