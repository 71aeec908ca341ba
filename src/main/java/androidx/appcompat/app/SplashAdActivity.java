package androidx.appcompat.app;

/**
 * The splash screen's ad base: the one activity that requests GDPR consent (GdprActivity).
 */
public abstract class SplashAdActivity extends CleverAdActivity {
}
