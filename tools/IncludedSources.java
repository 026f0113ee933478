import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build-time helper (run by exec-maven-plugin as a single-file program): copies the source roots into one
 * folder that kotlinc and javac compile, leaving out the files named in the list (one path a line, relative
 * to its root, e.g. src/main/java/app/Foo.kt; '#' starts a comment). The list holds the first-commit files
 * that do not compile yet; each is taken off it as it comes into the build.
 *
 * usage: java IncludedSources.java BASEDIR LIST OUT ROOT...   (list paths are relative to BASEDIR)
 */
public class IncludedSources {
  public static void main(String[] a) throws IOException {
    Path base = Paths.get(a[0]).toAbsolutePath();
    Set<Path> left = new HashSet<>();
    for (String line : Files.readAllLines(Paths.get(a[1]))) {
      line = line.replaceFirst("#.*", "").trim();
      if (!line.isEmpty()) left.add(base.resolve(line).normalize());
    }
    Path out = Paths.get(a[2]);
    if (Files.exists(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
      }
    }
    int copied = 0;
    for (int i = 3; i < a.length; i++) {
      Path root = Paths.get(a[i]).toAbsolutePath().normalize();
      if (!Files.isDirectory(root)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(root)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
      for (Path f : files) {
        if (left.contains(f)) continue;
        Path to = out.resolve(root.relativize(f).toString());
        Files.createDirectories(to.getParent());
        Files.copy(f, to);
        copied++;
      }
    }
    System.out.println("[IncludedSources] " + copied + " files compiled, " + left.size() + " left out (" + a[1] + ")");
  }
}
