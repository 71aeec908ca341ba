/*
 * Stand-in for Connect SDK's DiscoveryManager (not served by any registry), written from the
 * app's calls. It finds TVs by SSDP: every second it sends an M-SEARCH to the address in the
 * setting "ssdp_search_address" (a preference that overrides the string resource of that name),
 * reads the description each answer's LOCATION points at to learn the TV's family, and reports
 * devices added and, once a TV stops answering, removed.
 */
package com.connectsdk.discovery;

import android.content.Context;
import android.preference.PreferenceManager;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.WebOSTVService;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DiscoveryManager {
    public static final String SETTING = "ssdp_search_address";
    public static final int SSDP_PORT = 1900;
    public static final long SEARCH_INTERVAL_MS = 1000;
    public static final long DEVICE_TIMEOUT_MS = 4000;

    private static DiscoveryManager instance;

    public final Context context;
    public final CopyOnWriteArrayList<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    /** Discovered devices by description location. */
    public final Map<String, ConnectableDevice> devices = new ConcurrentHashMap<>();
    private final Map<String, Long> lastSeen = new ConcurrentHashMap<>();
    private final Map<String, Boolean> pending = new ConcurrentHashMap<>();
    private volatile Thread searchThread;

    public DiscoveryManager(Context context) {
        this.context = context;
    }

    /** A new call replaces the manager, stopping the old one's search. */
    public static synchronized void init(Context context) {
        if (instance != null) {
            instance.stop();
        }
        instance = new DiscoveryManager(context.getApplicationContext());
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call DiscoveryManager.init(Context) first");
        }
        return instance;
    }

    /** The listener also hears of the devices already found. */
    public void addListener(DiscoveryManagerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        for (ConnectableDevice device : devices.values()) {
            listener.onDeviceAdded(this, device);
        }
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public Map<String, ConnectableDevice> getAllDevices() {
        return Collections.unmodifiableMap(devices);
    }

    public String getSearchAddress() {
        int id = context.getResources().getIdentifier(SETTING, "string", context.getPackageName());
        String fallback = id != 0 ? context.getString(id) : null;
        return PreferenceManager.getDefaultSharedPreferences(context).getString(SETTING, fallback);
    }

    public synchronized void start() {
        if (searchThread != null) {
            return;
        }
        searchThread = new Thread(this::search, "SSDP search");
        searchThread.setDaemon(true);
        searchThread.start();
    }

    public synchronized void stop() {
        Thread thread = searchThread;
        searchThread = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    private void search() {
        Thread self = Thread.currentThread();
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(200);
            byte[] buffer = new byte[2048];
            long nextSearch = 0;
            while (searchThread == self) {
                long now = System.currentTimeMillis();
                if (now >= nextSearch) {
                    nextSearch = now + SEARCH_INTERVAL_MS;
                    sendSearch(socket);
                    dropVanished(now);
                }
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                handleResponse(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            for (DiscoveryManagerListener listener : listeners) {
                listener.onDiscoveryFailed(this, new ServiceCommandError(0, String.valueOf(e.getMessage())));
            }
        }
    }

    private void sendSearch(DatagramSocket socket) {
        String address = getSearchAddress();
        if (address == null || address.isEmpty()) {
            return;
        }
        String search = "M-SEARCH * HTTP/1.1\r\nHOST: " + address + ":" + SSDP_PORT
                + "\r\nMAN: \"ssdp:discover\"\r\nMX: 1\r\nST: ssdp:all\r\n\r\n";
        byte[] data = search.getBytes(StandardCharsets.UTF_8);
        try {
            // Sends only to the configured address, whereas Connect SDK's SSDP discovery sends its
            // M-SEARCH to the SSDP multicast group.
            socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(address), SSDP_PORT));
        } catch (Exception ignored) {
            // No route (Wi-Fi off): the next round tries again.
        }
    }

    private void dropVanished(long now) {
        for (Map.Entry<String, Long> entry : lastSeen.entrySet()) {
            if (now - entry.getValue() > DEVICE_TIMEOUT_MS) {
                lastSeen.remove(entry.getKey());
                ConnectableDevice device = devices.remove(entry.getKey());
                if (device != null) {
                    for (DiscoveryManagerListener listener : listeners) {
                        listener.onDeviceRemoved(this, device);
                    }
                }
            }
        }
    }

    private void handleResponse(String response) {
        String location = header(response, "LOCATION");
        if (location == null || !response.startsWith("HTTP/1.1 200")) {
            return;
        }
        lastSeen.put(location, System.currentTimeMillis());
        // A known device is never reported again, so this stub never calls onDeviceUpdated,
        // whereas Connect SDK calls it when a known device gains services.
        if (devices.containsKey(location) || pending.putIfAbsent(location, true) != null) {
            return;
        }
        Util.runInBackground(() -> {
            try {
                ConnectableDevice device = readDescription(location, header(response, "ST"));
                if (device != null && lastSeen.containsKey(location)) {
                    devices.put(location, device);
                    for (DiscoveryManagerListener listener : listeners) {
                        listener.onDeviceAdded(this, device);
                    }
                }
            } finally {
                pending.remove(location);
            }
        });
    }

    private static String header(String response, String name) {
        Matcher m = Pattern.compile("(?im)^" + name + ":\\s*(.*?)\\s*$").matcher(response);
        return m.find() ? m.group(1) : null;
    }

    private static String element(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">\\s*(.*?)\\s*</" + name + ">", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1) : "";
    }

    /** Reads the UPnP description and picks the TV family's service from its maker and model. */
    private static ConnectableDevice readDescription(String location, String searchTarget) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(location).openConnection();
            http.setConnectTimeout(3000);
            http.setReadTimeout(3000);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = http.getInputStream()) {
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    out.write(chunk, 0, n);
                }
            }
            String xml = out.toString("UTF-8");
            String maker = element(xml, "manufacturer").toLowerCase();
            String model = element(xml, "modelName");
            String ip = new URL(location).getHost();
            String serviceId;
            if (model.toLowerCase().contains("android tv")) {
                serviceId = "AndroidTV";
            } else if (maker.contains("lg") || String.valueOf(searchTarget).contains("webos")) {
                return new ConnectableDevice(ip, element(xml, "friendlyName"), model, new WebOSTVService(ip, location));
            } else if (maker.contains("roku")) {
                serviceId = "Roku";
            } else if (maker.contains("samsung")) {
                serviceId = "Samsung";
            } else if (maker.contains("amazon")) {
                serviceId = "FireTV";
            } else if (maker.contains("sony")) {
                serviceId = "Sony";
            } else {
                serviceId = "DIAL";
            }
            // Each device gets exactly one service chosen from its maker and model, unlike Connect
            // SDK, which can attach several services to one device.
            return new ConnectableDevice(ip, element(xml, "friendlyName"), model, new DeviceService(serviceId, ip, location));
        } catch (Exception e) {
            return null;
        }
    }
}
