/*
 * Keeps one process-wide manager that holds a fixed catalog of launchable TV apps and supplies an
 * RSA key pair stored as two files in a directory the caller chooses. loadOrCreateKeys first tries
 * to read both files into a KeyPairHolder that shares the manager's KeyCache. If the files are
 * missing or cannot be read, it generates and writes a new pair. launchApp passes one entry string
 * to a LaunchRunnable on a new thread, so the caller never waits for the launch.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.List;

public final class KeyStoreManager
{
    /**
     * Published through double-checked locking in getInstance. Because the field is volatile, a
     * thread that skips the lock still sees a fully constructed manager.
     */
    public static volatile KeyStoreManager instance;

    /**
     * Arrays.asList gives a fixed-length list, so add and remove throw
     * UnsupportedOperationException. Each entry pairs a display name, a component string in
     * package/activity form, and an icon resource. A class part that starts with a dot is
     * shorthand relative to the package, as in Android's flattened component names.
     */
    public static final List<AppEntry> apps = Arrays.asList(
            new AppEntry("Netflix", "com.netflix.ninja/.MainActivity", DrawableRes.netflix),
            new AppEntry("YouTube", "com.amazon.firetv.youtube/dev.cobalt.app.MainActivity", DrawableRes.youtube),
            new AppEntry("Hulu", "com.hulu.plus/.SplashActivity", DrawableRes.hulu),
            new AppEntry("Disney+", "com.disney.disneyplus/com.bamtechmedia.dominguez.main.MainActivity", DrawableRes.disneyplus),
            new AppEntry("HBO Max", "com.hbo.hbonow/com.hbo.go.LaunchActivity", DrawableRes.hbomax),
            new AppEntry("Tubi - Watch Free Movies & TV Shows", "com.tubitv.ott/com.tubitv.live.ChannelsSyncUpActivity", DrawableRes.tubi),
            new AppEntry("Downloader", "com.esaba.downloader/.MainActivity", DrawableRes.downloader),
            new AppEntry("TikTok for TV", "com.tiktok.tv/com.ss.android.ugc.aweme.tv.feed.MainTvActivity", DrawableRes.tiktok_tv),
            new AppEntry("Peacock TV", "com.peacock.peacockfiretv/com.peacock.peacocktv.AmazonMainActivity", DrawableRes.peacock),
            new AppEntry("Sling TV", "com.sling/.livetv.LiveTvSyncActivity", DrawableRes.sling_tv),
            new AppEntry("STARZ", "com.starz.starzplay.firetv/com.starz.amznfiretv.SplashActivity", DrawableRes.starz),
            new AppEntry("Pluto TV", "tv.pluto.android/.EntryPoint", DrawableRes.plutotv),
            new AppEntry("CBS News", "com.cbsnews.ott/.controllers.activities.MainActivity", DrawableRes.cbs_news),
            new AppEntry("Plex", "com.plexapp.android/com.plexapp.plex.activities.SplashActivity", DrawableRes.plex),
            new AppEntry("Spotify - Music and Podcasts", "com.spotify.tv.android/.SpotifyTVActivity", DrawableRes.spotify),
            new AppEntry("Philo: Live & On-Demand TV", "com.philo.philo/.tif.TvSetupActivity", DrawableRes.philo),
            new AppEntry("Hotstar", "in.startv.hotstar/.ui.splash.TVSplashActivity", DrawableRes.hotstar),
            new AppEntry("Apple TV", "com.apple.atve.amazon.appletv/.MainActivity", DrawableRes.appletv),
            new AppEntry("ESPN for Fire TV", "com.espn.gtv/com.espn.androidtv.ui.LoadingActivity", DrawableRes.espn),
            new AppEntry("Amazon Silk - Web Browser", "com.amazon.cloud9/.browsing.BrowserActivity", DrawableRes.amazon_silk),
            new AppEntry("YouTube TV", "com.amazon.firetv.youtube.tv/dev.cobalt.app.MainActivity", DrawableRes.youtube_tv),
            new AppEntry("Prime Video", "com.amazon.firebat/.deeplink.DeepLinkRoutingActivity", DrawableRes.primevideo),
            new AppEntry("Crunchyroll", "com.crunchyroll.crunchyroid/.MainActivity", DrawableRes.crunchyroll),
            new AppEntry("Fawesome - Free Awesome TV & Movies", "com.future.moviesByFawesomeAndroidTV/.SplashActivity", DrawableRes.fawsome),
            new AppEntry("Lionsgate Play", "com.lionsgateplay.videoapp/com.parsifal.starz.ui.features.splash.SplashActivity", DrawableRes.lionsgate),
            new AppEntry("SonyLIV", "com.onemainstream.sonyliv.android/com.sonyliv.ui.splash.SplashActivity", DrawableRes.sonyliv),
            new AppEntry("NBA on Fire TV", "com.nbaimd.gametime.nba2011.amazon/com.neulion.MainActivity", DrawableRes.nba),
            new AppEntry("MX Player", "com.mxtech.videoplayer.ad/.ActivityWelcomeMX", DrawableRes.mxplayer),
            new AppEntry("Discovery Plus", "com.discoveryplus.tv.fire/.DPlusFireTvActivity", DrawableRes.discovery),
            new AppEntry("ALTBalaji", "com.balaji.alt/com.balaji.play.tv.views.GhostActivity", DrawableRes.altbalaji),
            new AppEntry("Red Bull TV", "com.redbull.rbtv/com.redbull.launch.SplashActivity", DrawableRes.redbull),
            new AppEntry("ZEE5", "com.zee5.amazon/com.zee5.live.rich.RichTvInputSetupActivity", DrawableRes.zee),
            new AppEntry("HappyKids", "com.future.HappyKids/.SplashActivity", DrawableRes.happykids),
            new AppEntry("Twitch", "tv.twitch.android.viewer/tv.twitch.android.apps.TwitchActivity", DrawableRes.twitch),
            new AppEntry("BEE TV Network", "com.amazon.rialto.cordova.webapp.webappe9d3fd9a69254a278fefa093292e194f/.MainActivity", DrawableRes.beetv),
            new AppEntry("JioCinema: Movies TV Originals", "com.jio.media.stb.ondemand/com.jio.media.stb.jioondemand.ui.splash.SplashActivity", DrawableRes.jiocinema),
            new AppEntry("Internet Speed Test App", "com.rma.netpulsetv/.ui.SplashActivity", DrawableRes.internetspeedtest),
            new AppEntry("Iron Dragon TV", "com.irondragonproductions.idtvflix/com.irondragonproductions.irondragontv.LaunchActivity", DrawableRes.irondragontv),
            new AppEntry("PAC-MAN 256 - Endless Arcade Maze", "eu.bandainamcoent.pacman256/com.unity3d.player.UnityPlayerNativeActivity", DrawableRes.pacman),
            new AppEntry("Free Movies Plus", "com.amazon.rialto.cordova.webapp.webapp490adaf842ab464a8f4f19c7a054d17c/.MainActivity", DrawableRes.freemoviepluus)
    );

    public KeyStoreBacking store;
    public boolean loaded ;
    /**
     * The same cache object is handed to every KeyPairHolder this manager returns, whether the
     * holder was loaded from disk or freshly generated.
     */
    public final KeyCache cache = new KeyCache(8);

    /**
     * Creates the single manager on first use. The second null check inside the lock stops two
     * threads that both saw null from each building an instance.
     */
    public static KeyStoreManager getInstance()
    {
        if (instance == null)
        {
            synchronized (KeyStoreManager.class)
            {
                if (instance == null)
                    instance = new KeyStoreManager();
            }
        }
        return instance;
    }

    /**
     * Returns the stored pair when both files exist and load without error. If either file is
     * missing, or anything thrown during loading, the method generates a new pair that overwrites
     * both files. It returns null if generating or writing fails, so callers must handle a null
     * holder.
     */
    public final KeyPairHolder loadOrCreateKeys(File storageDir)
    {
        File pubKeyFile = new File(storageDir, "public.key");
        File privKeyFile = new File(storageDir, "private.key");
        // The && below skips the public-key check when the private key file is absent, and then
        // goes straight to generation.
        boolean privExists = privKeyFile.exists();
        KeyCache cache = this.cache;

        if (privExists && pubKeyFile.exists())
        {
            try
            {
                // Any Throwable from reading or decoding, such as one from a truncated file, is
                // swallowed by the catch below, and the method moves on to generating new keys.
                return KeyPairHolder.load(cache, privKeyFile, pubKeyFile);
            }
            catch (Throwable ignored) {}
        }

        try
        {
            KeyPairHolder holder = new KeyPairHolder();

            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            // Sets a 2048-bit RSA key size.
            gen.initialize(2048);
            KeyPair pair = gen.genKeyPair();

            holder.pair = pair;
            holder.cache = cache;

            // Opening a FileOutputStream truncates any existing file, so the old keys are replaced
            // from this point on. If a later step throws, the method returns null, and the next
            // call finds files it cannot load and generates new keys again.
            FileOutputStream fosPriv = new FileOutputStream(privKeyFile);
            FileOutputStream fosPub = new FileOutputStream(pubKeyFile);

            // For RSA keys, getEncoded gives PKCS#8 bytes for the private key and X.509
            // SubjectPublicKeyInfo bytes for the public key, so whatever reads these files back
            // has to parse those formats.
            fosPriv.write(pair.getPrivate().getEncoded());
            fosPub.write(pair.getPublic().getEncoded());

            fosPriv.close();
            fosPub.close();

            return holder;
        }
        catch (Throwable ignored)
        {
            // Every failure here, including I/O errors and a missing RSA provider, ends as a null
            // return rather than an exception.
            return null;
        }
    }

    /**
     * Starts a new thread on each call, so two quick calls run with no ordering between them. The
     * trailing 1 is passed unchanged to LaunchRunnable.
     */
    public final void launchApp(String entry)
    {
        new Thread(  new LaunchRunnable(this, entry, 1)).start();
    }
}
