/*
 * Prepares library resources for aapt, runs aapt once, then builds extra R classes from its
 * output. main first collects the framework's attribute names. For each exploded library folder it
 * records the manifest package, passes res through rewrite into a fresh copy under the work
 * folder, and adds that copy to a single aapt command. After aapt succeeds, the app's R is made
 * extendable. A thin R is then written for each recorded package and for app.res, whose nested
 * classes extend the app's, so code in those packages reads the same ids.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Links the app's resources with Debian's aapt (v1): rewrites a copy of each library's res into what aapt v1 reads,
 * runs aapt over the app's res and them, and writes R for the app, for app.res and for each library package.
 * Usage: java Resources.java MANIFEST APP_RES AAR_RES WORK_DIR FRAMEWORK_APK GEN_DIR RESOURCES_AP
 */
public class Resources {
    static final String APP_PACKAGE = "com.lorbevio.snapcal";
    /**
     * Matches a platform-version qualifier followed by "-" or the folder name's end: "values-v31"
     * gives 31 and "drawable-anydpi-v26" gives 26.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(?=-|$)");

    public static void main(String[] args) throws Exception {
        Path manifest = Paths.get(args[0]), appRes = Paths.get(args[1]), aarRes = Paths.get(args[2]);
        Path work = Paths.get(args[3]), framework = Paths.get(args[4]), gen = Paths.get(args[5]), apk = Paths.get(args[6]);
        Set<String> frameworkAttrs = frameworkAttrs(framework);
        Path libRes = work.resolve("lib-res");
        // Both outputs are cleared first, so files left by an earlier run cannot reach aapt or the
        // compiled R set.
        deleteTree(libRes);
        deleteTree(gen);
        Files.createDirectories(gen);
        // The app's res is the first -S; each library copy is appended after it in sorted folder
        // order.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", framework.toString(),
                "-J", gen.toString(), "-F", apk.toString(), "-S", appRes.toString()));
        Map<String, Path> packages = new TreeMap<>();
        File[] libs = aarRes.toFile().listFiles();
        Arrays.sort(libs);
        for (File lib : libs) {
            Path libManifest = lib.toPath().resolve("AndroidManifest.xml");
            Path rTxt = lib.toPath().resolve("R.txt");
            // A library gets its own R only when it has a manifest and a non-empty R.txt; its res
            // is copied either way.
            if (Files.exists(libManifest) && Files.exists(rTxt) && Files.size(rTxt) > 0) {
                // Takes the first package attribute in the manifest text.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(libManifest));
                if (m.find()) packages.put(m.group(1), rTxt);
            }
            Path res = lib.toPath().resolve("res");
            if (!Files.isDirectory(res)) continue;
            Path copy = libRes.resolve(lib.getName());
            rewrite(res, copy, frameworkAttrs);
            command.add("-S");
            command.add(copy.toString());
        }
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        // Dropping final lets the per-package R classes below extend the app's nested classes.
        String r = Files.readString(appR).replace("public static final class", "public static class");
        Files.writeString(appR, r);
        List<String> types = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        while (m.find()) types.add(m.group(1));
        // The app's own package keeps aapt's R, and app.res is added; only the map's keys are used
        // from here on.
        packages.remove(APP_PACKAGE);
        packages.put("app.res", null);
        for (String pkg : packages.keySet()) {
            // Static fields are inherited, so pkg.R.string.x resolves to the app's R.string.x.
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\n/** Generated: the app's R under this package. */\npublic final class R {\n");
            for (String type : types)
                sb.append("    public static final class ").append(type).append(" extends ").append(APP_PACKAGE).append(".R.").append(type).append(" {}\n");
            sb.append("}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }

    static Set<String> frameworkAttrs(Path framework) throws Exception {
        // Merging stderr into stdout leaves one pipe, which is read in full before waitFor so the
        // process cannot stall on a full buffer.
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) attrs.add(m.group(1));
        p.waitFor();
        return attrs;
    }

    /** Copies one library's res, leaving out what aapt v1 cannot read. */
    static void rewrite(Path res, Path copy, Set<String> frameworkAttrs) throws IOException {
        // Macros are gathered from every values* file before any file is written, so a reference
        // can use a macro defined in another file; a later name overwrites an earlier one.
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
        for (Path f : files) {
            if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                Matcher m = Pattern.compile("<macro name=\"(\\w+)\">([^<]*)</macro>").matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2));
            }
        }
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            Matcher v = VERSION.matcher(folder);
            // Folders for versions above 29 are left out of the copy.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
            Path target = copy.resolve(res.relativize(f));
            Files.createDirectories(target.getParent());
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String s = Files.readString(f);
            s = s.replaceAll("<macro name=\"\\w+\">[^<]*</macro>", "");
            // Replaces references in element text and in quoted attribute values: with <macro
            // name="m">@dimen/a</macro>, <item>@macro/m</item> becomes <item>@dimen/a</item>.
            for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
            s = s.replaceAll("<id name=\"(\\w+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // <dimen name="w">50%</dimen> becomes a fraction item; a bare number such as 1.5 also
            // matches.
            s = s.replaceAll("<dimen name=\"(\\w+)\">([-\\d.]+%p?)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
            // Only an attr named android:x is changed, and its other attributes are dropped. One
            // the framework knows keeps just its name, while an unknown one becomes android_x with
            // a broad format. Either way a closing "/" is kept.
            s = replaceAll(s, Pattern.compile("<attr\\s([^>]*?)(/?)>"), m -> {
                Matcher n = Pattern.compile("name=\"android:(\\w+)\"").matcher(m.group(1));
                if (!n.find()) return m.group();
                if (frameworkAttrs.contains(n.group(1))) return "<attr name=\"android:" + n.group(1) + "\"" + m.group(2) + ">";
                return "<attr name=\"android_" + n.group(1) + "\" format=\"float|reference|color|dimension|string|integer|boolean\"" + m.group(2) + ">";
            });
            // Style items and inline attributes naming android attributes the framework lacks are
            // removed.
            s = replaceAll(s, Pattern.compile("<item name=\"android:(\\w+)\">[^<]*</item>"), m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
            s = replaceAll(s, Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\""), m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
            // Turns references into declarations, so an id used in a layout exists even when no
            // other file declares it.
            if (folder.startsWith("layout")) s = s.replaceAll("\"@id/", "\"@+id/");
            Files.writeString(target, s);
        }
    }

    static String replaceAll(String s, Pattern p, java.util.function.Function<Matcher, String> f) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order visits children before their folders, so each folder is empty when it is
        // deleted.
        try (Stream<Path> s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
    }
}
