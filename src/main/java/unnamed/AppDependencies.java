/*
 * Holds one app-wide set of collaborators as public final fields, each assigned once in the
 * constructor and never changed afterwards. The type has no behaviour: code that needs clients,
 * caches, stores, auth, session, retry policy, timer, executor, handler or logger reads the
 * matching field. No argument is null-checked, so a null passed in stays null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AppDependencies {

  public final ReplayOnceSubscriber   primaryClient;
  public final ReplayOnceSubscriber   secondaryClient;
  public final Cache                    cache;
  public final SettingsStore                 settings;
  public final LocalStore                    store;
  public final Analytics                  analytics;
  public final PreferencesStore preferences;
  public final NetworkClient                   network;
  public final AuthManager             auth;
  public final SessionManager          session;
  public final RetryPolicy          policy;
  public final Timer                deviceTransferTimer;
  public final Executor             javaExecutor;
  public final MessageHandler       messageHandler;
  public final Logger               logger;

  /**
   * Argument order differs from field order. The timer is the twelfth argument and the logger the
   * thirteenth, followed by the message handler and then the executor, so callers must match
   * positions rather than the field list.
   */
  public AppDependencies(
          ReplayOnceSubscriber pc,
          ReplayOnceSubscriber sc,
          Cache c,
          SettingsStore set,
          LocalStore ls,
          Analytics g,
          PreferencesStore p,
          NetworkClient n,
          AuthManager a,
          SessionManager s,
          RetryPolicy r,
          Timer t,
          Logger l,
          MessageHandler mh,
          Executor e)
  {
    primaryClient   = pc;
    secondaryClient = sc;
    cache = c;
    settings = set;
    store = ls;
    analytics = g;
    preferences = p;
    network = n;
    auth    = a;
    session = s;
    policy = r;
    logger = l;
    deviceTransferTimer       = t;
    messageHandler    = mh;
    javaExecutor = e;
  }
}
