/*
 * Stand-in Fire TV (not app code): adbd over TCP on the TV's address, port 5555. It asks the
 * client to sign a token, accepts a key it already knows, or (unless refuse is set, as when the
 * TV's user declines) stores the public key the client then sends. Each OPEN "shell:..." is
 * printed, acknowledged and closed.
 */
package standin;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.Frame;
import unnamed.KeyPairHolder;
import unnamed.KeyStoreBacking;
import unnamed.Packets;

public class FireTvProtocol extends SocketTv {
    public static final int AUTH = 0x48545541;
    /** The shell commands run, in order, e.g. "input keyevent 3". */
    public final List<String> received = new CopyOnWriteArrayList<>();
    /** Moduli of the public keys the TV's user allowed; each is {modulus, exponent}. */
    public final List<BigInteger[]> allowedKeys = new CopyOnWriteArrayList<>();
    /** How many connections were accepted by a signature alone (a key allowed before). */
    public volatile int signedIn;
    public volatile boolean refuse;

    @Override
    public void start(StandInTv tv) throws Exception {
        start(tv.host, KeyStoreBacking.PORT);
    }

    public void start(String host, int port) throws Exception {
        listen(new ServerSocket(port, 50, InetAddress.getByName(host)), "stand-in Fire TV");
    }

    @Override
    protected void serve(Socket socket) {
        try (Socket closing = socket) {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            byte[] token = new byte[20];
            int nextId = 1;
            while (true) {
                Frame frame = Frame.read(in);
                if (frame.tag == KeyStoreBacking.CNXN) {
                    new SecureRandom().nextBytes(token);
                    out.write(Packets.encode(AUTH, token, 1, 0));
                } else if (frame.tag == AUTH && frame.value == 2) {
                    if (signedBy(frame.data, token)) {
                        signedIn++;
                        connected(out);
                    } else {
                        new SecureRandom().nextBytes(token);
                        out.write(Packets.encode(AUTH, token, 1, 0));
                    }
                } else if (frame.tag == AUTH && frame.value == 3) {
                    if (refuse) {
                        System.out.println("[Fire TV] key refused");
                        return;
                    }
                    allowedKeys.add(parseKey(frame.data));
                    connected(out);
                } else if (frame.tag == KeyStoreBacking.OPEN) {
                    String destination = new String(frame.data, StandardCharsets.UTF_8).replace("\0", "");
                    String command = destination.startsWith("shell:") ? destination.substring(6) : destination;
                    received.add(command);
                    System.out.println("[Fire TV] " + command);
                    int id = nextId++;
                    // No WRTE carrying command output is sent before the close; real adbd runs the
                    // shell command and streams its output back before closing the stream.
                    out.write(Packets.encode(KeyStoreBacking.OKAY, Packets.EMPTY, id, frame.value));
                    out.write(Packets.encode(KeyStoreBacking.CLSE, Packets.EMPTY, id, frame.value));
                }
                out.flush();
            }
        } catch (Exception e) {
            System.out.println("[Fire TV] connection ended: " + e);
        }
    }

    private static void connected(OutputStream out) throws Exception {
        out.write(Packets.encode(KeyStoreBacking.CNXN, "device::ro.product.name=standin;\0".getBytes(StandardCharsets.UTF_8), 0x01000000, 4096));
    }

    /** True when the signature, raised to a known key's exponent, gives the padded token. */
    private boolean signedBy(byte[] signature, byte[] token) {
        byte[] expected = new byte[KeyPairHolder.PREFIX.length + token.length];
        System.arraycopy(KeyPairHolder.PREFIX, 0, expected, 0, KeyPairHolder.PREFIX.length);
        System.arraycopy(token, 0, expected, KeyPairHolder.PREFIX.length, token.length);
        for (BigInteger[] key : allowedKeys) {
            if (new BigInteger(1, signature).modPow(key[1], key[0]).equals(new BigInteger(1, expected))) {
                return true;
            }
        }
        return false;
    }

    /** Reads the modulus and exponent from ADB's base64 key struct (little-endian words). */
    private static BigInteger[] parseKey(byte[] payload) {
        String text = new String(payload, StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.wrap(Base64.getDecoder().decode(text.substring(0, text.indexOf(' ')))).order(ByteOrder.LITTLE_ENDIAN);
        int words = buffer.getInt();
        buffer.getInt();
        byte[] modulus = new byte[words * 4];
        for (int i = modulus.length - 1; i >= 0; i--) {
            modulus[i] = buffer.get();
        }
        buffer.position(buffer.position() + words * 4);
        return new BigInteger[]{new BigInteger(1, modulus), BigInteger.valueOf(buffer.getInt())};
    }
}
