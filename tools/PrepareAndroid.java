// Build helper, run by the pom with `java tools/PrepareAndroid.java` (no Gradle or Android plugin here).
//   classes <aarDir> <classesDir>              unpacks each AAR's classes.jar and libs/*.jar
//   resources <aarDir> <workDir> <aapt args…>   copies each AAR's res/ into workDir in a form aapt v1
//       reads, then runs aapt with one -S per library and --extra-packages for their R classes
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Prepares AAR libraries for a build with aapt v1. main reads the mode from the first argument,
 * lists the .aar files in the second and walks them in name order. In classes mode every jar's
 * entries go into one shared directory. In resources mode copyResources extracts each library's
 * res/ into its own folder, passing XML through rewrite. It returns the package whose R class aapt
 * should also generate, and main appends the folders and packages to the aapt command and runs it.
 */
public class PrepareAndroid {
    public static void main(String[] args) throws Exception {
        File[] aars = new File(args[1]).listFiles((d, n) -> n.endsWith(".aar"));
        // The order matters: a later AAR's file of the same path replaces an earlier one, and it
        // sets the order of the -S folders.
        Arrays.sort(aars);
        if (args[0].equals("classes")) {
            for (File aar : aars) unpackClasses(aar, Paths.get(args[2]));
            return;
        }
        Path work = Paths.get(args[2]);
        // Everything from the fourth argument on is the aapt command, program first; flags are
        // appended after it.
        List<String> cmd = new ArrayList<>(Arrays.asList(args).subList(3, args.length));
        List<String> packages = new ArrayList<>();
        for (File aar : aars) {
            // Each library gets a folder named after its file, so core-1.0.aar becomes
            // work/core-1.0.
            Path res = work.resolve(aar.getName().replace(".aar", ""));
            String pkg = copyResources(aar, res);
            if (pkg != null && !packages.contains(pkg)) packages.add(pkg);
            // -S is added only for libraries that kept files under res/.
            if (Files.isDirectory(res.resolve("res"))) { cmd.add("-S"); cmd.add(res.resolve("res").toString()); }
        }
        // The folder after -J, where aapt writes R classes, must exist first.
        Files.createDirectories(Paths.get(cmd.get(cmd.indexOf("-J") + 1)));
        cmd.add("--extra-packages");
        cmd.add(String.join(":", packages));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static void unpackClasses(File aar, Path out) throws IOException {
        try (ZipFile zip = new ZipFile(aar)) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                // Only the top-level classes.jar and jars under libs/ are read, each as a zip
                // nested in the AAR.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            // The manifest and signature files are skipped, so none of them lands
                            // in the shared output.
                            if (c.isDirectory() || c.getName().matches("META-INF/(MANIFEST.MF|.*\\.(SF|RSA|DSA))")) continue;
                            Path target = out.resolve(c.getName());
                            Files.createDirectories(target.getParent());
                            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    /** Returns the library's package when it has an R.txt with entries. */
    static String copyResources(File aar, Path out) throws IOException {
        String pkg = null;
        boolean hasSymbols = false;
        Map<String, String> macros = new HashMap<>();
        // All entries are read before any is written, so macros from every values file are known
        // while rewriting.
        Map<String, byte[]> files = new TreeMap<>();
        try (ZipFile zip = new ZipFile(aar)) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                byte[] data = zip.getInputStream(e).readAllBytes();
                if (n.equals("AndroidManifest.xml")) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(data, "UTF-8"));
                    if (m.find()) pkg = m.group(1);
                } else if (n.equals("R.txt")) {
                    // An empty R.txt leaves hasSymbols false, so no package is returned.
                    hasSymbols = data.length > 0;
                } else if (n.startsWith("res/") && !e.isDirectory() && !newerThanApi29(n)) {
                    files.put(n, data);
                    if (n.startsWith("res/values")) {
                        Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(new String(data, "UTF-8"));
                        while (m.find()) macros.put(m.group(1), m.group(2).trim());
                    }
                }
            }
        }
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            Path target = out.resolve(f.getKey());
            Files.createDirectories(target.getParent());
            byte[] data = f.getValue();
            // Only XML is rewritten; images and other files are written unchanged.
            if (f.getKey().endsWith(".xml")) data = rewrite(f.getKey(), new String(data, "UTF-8"), macros).getBytes("UTF-8");
            Files.write(target, data);
        }
        return hasSymbols ? pkg : null;
    }

    static boolean newerThanApi29(String path) {
        // res/values-v30/x.xml matches 30 and is dropped, res/drawable-v21/a.xml gives 21 and is
        // kept, and a path without -v is kept.
        Matcher m = Pattern.compile("-v(\\d+)(/|-)").matcher(path);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    /** aapt2-only syntax rewritten into what aapt v1 accepts. */
    static String rewrite(String path, String xml, Map<String, String> macros) {
        for (Map.Entry<String, String> m : macros.entrySet()) xml = xml.replace("@macro/" + m.getKey(), m.getValue());
        // Outside values folders, quoted @id/ references become @+id/, which declares the id where
        // used.
        if (!path.startsWith("res/values")) return xml.replace("\"@id/", "\"@+id/");
        xml = xml.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // A dimen ending in %, such as 50%, becomes a fraction item.
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        // Checked first because the styleable rewrite removes the android:lStar text.
        boolean lStar = xml.contains("<attr name=\"android:lStar\"");
        Matcher s = Pattern.compile("<declare-styleable[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL).matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (s.find()) {
            String body = s.group(1).replaceAll("<attr name=\"android:lStar\"[^>]*/>", "<attr name=\"android_lStar\"/>");
            body = body.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                    .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            Set<String> seen = new HashSet<>();
            // Within one styleable, a later attr whose name was already seen is dropped and the
            // first is kept.
            Matcher a = Pattern.compile("<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(body);
            StringBuilder b = new StringBuilder();
            while (a.find()) a.appendReplacement(b, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(b);
            s.appendReplacement(sb, Matcher.quoteReplacement(s.group().replace(s.group(1), b.toString())));
        }
        s.appendTail(sb);
        xml = sb.toString();
        // android_lStar is declared once, as a float, just inside the first resources tag.
        if (lStar) xml = xml.replaceFirst("<resources([^>]*)>", "<resources$1><attr name=\"android_lStar\" format=\"float\"/>");
        return xml;
    }
}
