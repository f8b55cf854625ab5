/*
 * Supplies the decrypter for a zip entry stream. Mode 0 yields a PlainDecrypter; any other mode
 * sets up password-based decryption and checks the password against a 12-byte header. The base
 * constructor calls createDecrypter before this.mode is assigned, so the constructor parks the
 * mode in a thread-local for that call and clears it right after.
 */
package unnamed;

import java.io.IOException;

public final class ZipDecryptorFactory extends CipherEntryStream {
    /** The mode while the base constructor runs; it calls createDecrypter before mode is set. */
    private static final ThreadLocal<Integer> PENDING_MODE = new ThreadLocal<>();
    public final int mode;

    public ZipDecryptorFactory(EntryInputStream cipher, FileHeaderInfo header, char[] password, int uncompressedSize, boolean charset, int mode) throws IOException {
        // withPendingMode runs as an argument expression, so the thread-local is set before super
        // begins.
        super(withPendingMode(cipher, mode), header, password, uncompressedSize, charset);
        // Cleared so later createDecrypter calls on this thread fall back to the mode field.
        PENDING_MODE.remove();
        this.mode = mode;
    }

    private static EntryInputStream withPendingMode(EntryInputStream cipher, int mode) {
        PENDING_MODE.set(mode);
        return cipher;
    }

    @Override
    public final EntryDecrypter createDecrypter(FileHeaderInfo header, char[] password, boolean useUTF8ForPassword) throws IOException {
        Integer pendingMode = PENDING_MODE.get();
        switch (pendingMode != null ? pendingMode : this.mode) {
            case 0:
                return new PlainDecrypter(2);
            default:
                long crc = header.crc;
                long lastModifiedTime = header.lastModifiedTime;
                byte[] headerBytes = new byte[12];
                // The 12 header bytes are read before the password is checked, so the stream has
                // moved past them even when the password is rejected.
                readHeader(headerBytes);
                ZipCryptoDecrypter standardDecrypter = new ZipCryptoDecrypter(18, false);
                ZipCryptoState decrypter = new ZipCryptoState();
                standardDecrypter.engine = decrypter;
                if (password != null && password.length > 0) {
                    // The three key words always start from the same fixed constants, then every
                    // password byte is mixed in with updateKeys.
                    decrypter.keys[0] = 305419896;
                    decrypter.keys[1] = 591751049;
                    decrypter.keys[2] = 878082192;
                    byte[] passwordBytes = ZipUtil.passwordToBytes(password, useUTF8ForPassword);
                    int length = passwordBytes.length;
                    for (int i = 0; i < length; i++) {
                        decrypter.updateKeys((byte) (passwordBytes[i] & 255));
                    }
                    byte prevCipherByte = headerBytes[0];
                    int index = 0;
                    // Each step decrypts the current header byte and feeds the plain result back
                    // into the keys. The state after the loop therefore depends on both the
                    // password and the header.
                    while (index < 12) {
                        int next = index + 1;
                        // The last header byte must match the CRC's high byte or the time check byte
                        if (next == 12) {
                            byte xorTmp = (byte) (decrypter.decryptByte() ^ prevCipherByte);
                            // For example, a crc whose top byte is 161, or a lastModifiedTime of
                            // 4660 (bits 8 to 15 give 18), is accepted if the decrypted byte
                            // equals either.
                            if (xorTmp != ((byte) ((int) (crc >> 24)))) {
                                if (xorTmp != ((byte) ((int) (lastModifiedTime >> 8)))) {
                                    throw new ArchiveException("Wrong password!");
                                }
                            }
                        }
                        decrypter.updateKeys((byte) (decrypter.decryptByte() ^ prevCipherByte));
                        if (next != 12) {
                            prevCipherByte = headerBytes[next];
                        }
                        index = next;
                    }
                    return standardDecrypter;
                }
                // A null or empty password is rejected with the same message as a wrong one.
                throw new ArchiveException("Wrong password!");
        }
    }
}
