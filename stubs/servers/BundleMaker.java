// Stands in for the template backend's bundle packing: makes the encrypted template bundles
// (.mbit) that AppHelper.decryptAndUnzip opens, from the plain bundle folders in the data.
package servers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * A bundle is the folder NAME zipped with its entries under "NAME/" and encrypted with Blowfish.
 * The key is the Base64 (with Android's DEFAULT flags: a line break at the end) of the SHA-1 of
 * the app's signing certificate, as the app derives it when it decrypts.
 * main(): java -cp ... servers.BundleMaker BUNDLE_FOLDER CERT_DER OUT_FILE
 */
public final class BundleMaker {
    private final byte[] key;

    public BundleMaker(byte[] signingCertificate) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA").digest(signingCertificate);
        key = (Base64.getEncoder().encodeToString(digest) + "\n").getBytes(StandardCharsets.UTF_8);
    }

    public byte[] make(Path folder) throws IOException, GeneralSecurityException {
        return encrypt(zip(folder));
    }

    static byte[] zip(Path folder) throws IOException {
        String name = folder.getFileName().toString();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(folder)) {
            files = walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name + "/"));
            zip.closeEntry();
            for (Path file : files) {
                String relative = folder.relativize(file).toString().replace('\\', '/');
                zip.putNextEntry(new ZipEntry(name + "/" + relative));
                zip.write(Files.readAllBytes(file));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    byte[] encrypt(byte[] plain) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "Blowfish"));
        return cipher.doFinal(plain);
    }

    public static void main(String[] args) throws Exception {
        BundleMaker maker = new BundleMaker(Files.readAllBytes(Paths.get(args[1])));
        Files.write(Paths.get(args[2]), maker.make(Paths.get(args[0])));
    }
}
