package buildtools;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build step (app module, generate-sources): copies the sources under src/main/java that the
 * list file does not name into one directory, which kotlinc and javac then compile.
 * List file: one glob per line, relative to src/main/java ('**' crosses folders, '*' does not);
 * '#' starts a comment. Only files whose content changed are rewritten, so incremental
 * compilation stays quiet. Args: src=DIR list=FILE out=DIR
 */
public final class SourceSet {
  public static void main(String[] args) throws IOException {
    Map<String, String> o = new HashMap<>();
    for (String a : args) o.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
    Path src = Paths.get(o.get("src")), out = Paths.get(o.get("out"));
    List<PathMatcher> excluded = new ArrayList<>();
    for (String line : Files.readAllLines(Paths.get(o.get("list")))) {
      String glob = line.replaceAll("#.*", "").trim();
      if (!glob.isEmpty()) excluded.add(FileSystems.getDefault().getPathMatcher("glob:" + glob));
    }
    Set<Path> keep = new HashSet<>();
    int copied = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path rel = src.relativize(p);
        String n = rel.toString();
        if (!(n.endsWith(".kt") || n.endsWith(".java"))) continue;
        if (excluded.stream().anyMatch(m -> m.matches(rel))) continue;
        Path d = out.resolve(n);
        keep.add(d);
        if (Files.exists(d) && Arrays.equals(Files.readAllBytes(d), Files.readAllBytes(p))) continue;
        Files.createDirectories(d.getParent());
        Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
        copied++;
      }
    }
    if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!keep.contains(p)) Files.delete(p);
    }
    System.out.printf("[sources] %d files in the build (%d updated), %d globs left out%n", keep.size(), copied, excluded.size());
  }
}
