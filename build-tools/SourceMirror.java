import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Mirrors a source tree as symbolic links, leaving out the files and folders an exclusion list names, so that
 * kotlinc and javac compile the same files where they are.
 * Usage: java SourceMirror.java SRC_DIR EXCLUSION_LIST OUT_DIR
 * The list holds one path a line, relative to SRC_DIR; a path ending in / names a folder; # starts a comment.
 */
public class SourceMirror {
    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]).toAbsolutePath().normalize(), out = Paths.get(args[2]);
        List<String> excluded = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            line = line.replaceAll("#.*", "").trim();
            if (!line.isEmpty()) excluded.add(line);
        }
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) { s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
        }
        Set<String> used = new HashSet<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
        int kept = 0;
        for (Path f : files) {
            String rel = src.relativize(f).toString().replace('\\', '/');
            if (!rel.endsWith(".java") && !rel.endsWith(".kt")) continue;
            String hit = excluded.stream().filter(e -> e.endsWith("/") ? rel.startsWith(e) : rel.equals(e)).findFirst().orElse(null);
            if (hit != null) { used.add(hit); continue; }
            Path link = out.resolve(rel);
            Files.createDirectories(link.getParent());
            Files.createSymbolicLink(link, f);
            kept++;
        }
        for (String e : excluded) if (!used.contains(e)) System.out.println("[SourceMirror] no file matches the exclusion " + e);
        System.out.println("[SourceMirror] " + kept + " source files in the build, " + (files.size() - kept) + " left out");
    }
}
