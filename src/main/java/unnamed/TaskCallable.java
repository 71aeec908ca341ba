/*
 * Runs one of several background jobs chosen by taskType, casting firstArg and secondArg to the
 * types that job needs. The jobs load through CacheMap from a named asset or a stream, read or
 * write a protobuf cache file, store fetch settings in shared preferences, or write a config file.
 * Each file job locks on its cache or storage object and the preferences job locks on the metadata
 * lock, so tasks that share one of these objects run one at a time. An argument of the wrong type
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;

    public TaskCallable(int taskType, Object firstArg, Object secondArg) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object call() throws IOException {
        int type = this.taskType;
        Object firstArg = this.firstArg;
        Object secondArg = this.secondArg;
        // Values 0 to 4 have their own cases; any other value, negative ones included, runs the
        // default config-file write.
        switch (type) {
            case 0:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) firstArg;
                String str = (String) secondArg;
                // The third argument is "asset_" plus the name when j is true and null otherwise;
                // for "a.json" it is "asset_a.json".
                return CacheMap.loadAsset(lottieAnimationView.getContext(), str, lottieAnimationView.j ? "asset_" + str : null);
            case 1:
                return CacheMap.loadStream((InputStream) firstArg, (String) secondArg);
            case 2:
                FileCache fileCache = (FileCache) firstArg;
                CacheParser cacheParser = (CacheParser) secondArg;
                // Holds the FileCache lock across open, parse and close, so a case 3 write on the
                // same object cannot interleave with this read.
                synchronized (fileCache) {
                    try {
                        try {
                            FileInputStream fileInputStream = fileCache.context.openFileInput(fileCache.fileName);
                            com.google.protobuf.e message;
                            try {
                                ProtoSerializer serializer = (ProtoSerializer) cacheParser;
                                serializer.getClass();
                                ProtoInputReader reader = ProtoInputReader.fromStream(fileInputStream);
                                ProtoExtensions extensions = ProtoSerializer.EXTENSIONS;
                                message = com.google.protobuf.e.parsePartialFrom(serializer.defaultInstance, reader, extensions);
                                reader.verifyLastTag(0);
                                ProtoSerializer.checkInitialized(message);
                            } catch (Throwable th) {
                                // Closes the stream before rethrowing and attaches any close
                                // failure as suppressed, so the original error is the one that
                                // propagates.
                                try {
                                    fileInputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                                throw th;
                            }
                            fileInputStream.close();
                            return message;
                        } catch (InvalidProtocolBufferException e) {
                            LogUtils.warn("Recoverable exception while reading cache: " + e.getMessage());
                            return null;
                        }
                    } catch (FileNotFoundException e) {
                        LogUtils.warn("Recoverable exception while reading cache: " + e.getMessage());
                        return null;
                    }
                }
            case 3:
                FileCache fileCache2 = (FileCache) firstArg;
                ProtoMessage protoMessage = (ProtoMessage) secondArg;
                synchronized (fileCache2) {
                    // MODE_PRIVATE replaces the file's contents.
                    FileOutputStream outputStream = fileCache2.context.openFileOutput(fileCache2.fileName, Context.MODE_PRIVATE);
                    try {
                        outputStream.write(protoMessage.toByteArray());
                    } catch (Throwable th3) {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable th4) {
                                th3.addSuppressed(th4);
                            }
                        }
                        throw th3;
                    }
                    outputStream.close();
                }
                // Returns the message that was written, after its stream has closed.
                return protoMessage;
            case 4:
                RemoteConfigHolder configHolder = (RemoteConfigHolder) firstArg;
                FetchSettings fetchSettings = (FetchSettings) secondArg;
                ConfigMetadata configMetadata = configHolder.metadata;
                synchronized (configMetadata.lock) {
                    // ttl is stored as the fetch timeout and fallback as the minimum fetch
                    // interval; commit writes synchronously while the lock is held.
                    configMetadata.prefs.edit().putLong("fetch_timeout_in_seconds", fetchSettings.ttl).putLong("minimum_fetch_interval_in_seconds", fetchSettings.fallback).commit();
                }
                return null;
            default:
                ConfigCache configCache = (ConfigCache) firstArg;
                ConfigContainer configContainer = (ConfigContainer) secondArg;
                ConfigFileStorage fileStorage = configCache.storage;
                synchronized (fileStorage) {
                    // Mode 0 is Context.MODE_PRIVATE, so the file named by key is replaced, and
                    // the finally block closes it even if the write fails.
                    FileOutputStream outputStream2 = fileStorage.context.openFileOutput(fileStorage.key, 0);
                    try {
                        outputStream2.write(configContainer.toString().getBytes("UTF-8"));
                    } finally {
                        outputStream2.close();
                    }
                }
                return null;
        }
    }
}
