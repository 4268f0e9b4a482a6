package buildtools;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (android-deps modules, process-resources): extract classes.jar and
 * libs/*.jar of every AAR in a directory into one class directory (the module's
 * target/classes), so that the module's jar - or, inside the reactor, its target/classes -
 * carries the AAR classes onto the consumer's compile and test class paths.
 * Args: aars=DIR out=DIR
 */
public final class AarClasses {
  public static void main(String[] args) throws IOException {
    Map<String, String> o = new HashMap<>();
    for (String a : args) o.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
    Path aars = Paths.get(o.get("aars")), out = Paths.get(o.get("out"));
    Files.createDirectories(out);
    int n = 0, classes = 0;
    Map<String, String> owner = new HashMap<>();
    List<String> dups = new ArrayList<>();
    if (Files.isDirectory(aars)) {
      List<Path> list;
      try (Stream<Path> s = Files.list(aars)) { list = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
      for (Path aar : list) {
        n++;
        try (ZipFile z = new ZipFile(aar.toFile())) {
          for (ZipEntry e : Collections.list(z.entries())) {
            String name = e.getName();
            if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar")))
              try (InputStream in = z.getInputStream(e)) { classes += extractJar(in, out, aar.getFileName().toString(), owner, dups); }
          }
        }
      }
    }
    System.out.printf("[aar-classes] %d AARs, %d entries -> %s%n", n, classes, out);
    if (!dups.isEmpty()) {
      // the same class in two AARs means two versions of one library group: align them (tools/closure.py)
      System.out.printf("[aar-classes] WARNING %d classes come from more than one AAR, e.g.%n", dups.size());
      dups.stream().limit(10).forEach(d -> System.out.println("  " + d));
      if (Boolean.getBoolean("aar.failOnDuplicateClasses")) throw new IllegalStateException("duplicate classes");
    }
  }

  static int extractJar(InputStream in, Path out, String from, Map<String, String> owner, List<String> dups) throws IOException {
    int n = 0;
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(in))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String name = e.getName();
        if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
        Path t = out.resolve(name).normalize();
        if (!t.startsWith(out)) throw new IOException("bad entry " + name);
        String prev = owner.put(name, from);
        if (prev != null && name.endsWith(".class")) dups.add(name + " (" + prev + ", " + from + ")");
        Files.createDirectories(t.getParent());
        Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
        n++;
      }
    }
    return n;
  }
}
