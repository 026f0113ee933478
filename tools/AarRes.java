/*
 * Turns library archives into class files and resources that an old aapt can build, then patches
 * the R sources that aapt generates. main runs everything in a fixed order. A fresh stamp ends the
 * run early. Otherwise frameworkAttrs must fill the static fwAttrs set before any resources are
 * rewritten, because fixRes and its helpers consult it. fixStyleables records each framework attr
 * it removes in droppedStyleableAttrs, and patchR reads that map only after aapt has written
 * R.java. The work and gen trees are wiped and rebuilt on every run, classesOut is only added to,
 * and the stamp is written last so that a failed run is redone.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build-time helper for a Gradle-less Android build (run by exec-maven-plugin as a JDK 11+ single-file program).
 *
 * 1. unpacks every *.aar in AAR_DIR: classes.jar + libs/*.jar are extracted into CLASSES_OUT (target/classes, so
 *    they are on the compile and test class paths), res/ into WORK/<aar>/res;
 * 2. rewrites the AAR resources that Debian's aapt (v1, API 29) cannot compile (aapt2-only syntax, API 30+ items);
 * 3. runs aapt: app res first, then every AAR's res (--auto-add-overlay), R.java for the app package and, via
 *    --extra-packages, for every AAR package that has an R.txt; writes the binary resource apk for Robolectric;
 * 4. re-adds R.styleable fields for framework attrs that had to be dropped (e.g. ColorStateListItem_android_lStar).
 *
 * usage: java AarRes.java AAR_DIR WORK CLASSES_OUT MANIFEST APP_RES FRAMEWORK_RES_APK GEN_DIR APK_OUT [aapt]
 */
public class AarRes {
  /**
   * Namespace URI of aapt elements: extractInline finds inline resources by it, and fixRes uses it
   * together with "aapt:attr" as a text test before parsing.
   */
  static final String AAPT_NS = "http://schemas.android.com/aapt";
  static final int MAX_API = 29; // framework-res.apk from Debian's android-framework-res
  /**
   * Attribute names without the android: prefix, read from the framework apk's resource dump; it
   * stays null until main calls frameworkAttrs, so fixStyleables and dropUnknownAndroidAttrs need
   * that call first.
   */
  static Set<String> fwAttrs;
  /**
   * The TreeMap and TreeSets keep the patchR fields and its log line in sorted order; entries come
   * only from fixStyleables and are never cleared during a run.
   */
  static final Map<String, Set<String>> droppedStyleableAttrs = new TreeMap<>(); // styleable -> attr (android:x)

  public static void main(String[] a) throws Exception {
    // Arguments are positional: fewer than eight throws ArrayIndexOutOfBoundsException, and only
    // the ninth, the aapt command, is optional.
    Path aarDir = Paths.get(a[0]), work = Paths.get(a[1]), classesOut = Paths.get(a[2]);
    Path manifest = Paths.get(a[3]), appRes = Paths.get(a[4]);
    String fwk = a[5];
    Path gen = Paths.get(a[6]), apk = Paths.get(a[7]);
    String aapt = a.length > 8 ? a[8] : "aapt";

    List<Path> aars;
    try (Stream<Path> s = Files.list(aarDir)) {
      // Sorting fixes the order of the -S overlays and of unpacking, so when two archives hold the
      // same class file, the later one in name order overwrites the earlier one in classesOut.
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    Path stamp = work.resolve(".stamp");
    // Skips everything only when the stamp is newer than every input and classesOut still holds an
    // androidx folder, so a cleaned classes folder forces a rerun even with a fresh stamp.
    if (upToDate(stamp, aars, manifest, appRes) && Files.isDirectory(classesOut.resolve("androidx"))) {
      System.out.println("[AarRes] up to date");
      return;
    }
    // Runs before anything is deleted; since it throws when the dump yields too few names, a
    // missing or wrong aapt stops the build with work and gen intact.
    fwAttrs = frameworkAttrs(aapt, fwk);
    // Rebuilt from scratch so that resources of a removed AAR or a stale R.java cannot linger;
    // classesOut is deliberately not cleared.
    deleteTree(work);
    deleteTree(gen);
    Files.createDirectories(classesOut);
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());

    List<Path> resDirs = new ArrayList<>();
    Set<String> packages = new TreeSet<>();
    for (Path aar : aars) {
      // e.g. appcompat.aar gives appcompat, so each AAR's res lands in its own WORK/appcompat/res
      // and same-named files from different AARs don't collide.
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path res = work.resolve(name).resolve("res");
      boolean hasR = false, hasRes = false;
      String pkg = null;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) { unjar(in, classesOut); }
          } else if (n.startsWith("res/")) {
            // The first folder after res/, e.g. values-v31 for res/values-v31/values.xml, whose -v
            // suffix decides whether the entry is kept.
            String dir = n.substring(4, n.indexOf('/', 4));
            if (apiOf(dir) > MAX_API) continue; // e.g. values-v31, color-v31: need framework-res > 29
            Path out = res.resolve(n.substring(4));
            Files.createDirectories(out.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
            hasRes = true;
          } else if (n.equals("AndroidManifest.xml")) {
            String m = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
            // Takes the first package="..." found anywhere in the manifest text.
            Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
            if (mm.find()) pkg = mm.group(1);
          } else if (n.equals("R.txt")) {
            // An empty R.txt means no R class is requested for this library's package.
            hasR = e.getSize() != 0;
          }
        }
      }
      // Only AAR resources are rewritten before aapt sees them; the app's own res goes to aapt
      // unchanged.
      if (hasRes) { fixRes(res); resDirs.add(res); }
      // Needs both a non-empty R.txt and a manifest package; the TreeSet drops duplicate packages
      // and sorts them.
      if (hasR && pkg != null) packages.add(pkg);
    }

    // -m makes aapt create package folders under gen. The app res is the first -S, and with
    // several -S aapt lets the leftmost match win, so app resources override AAR ones.
    // --auto-add-overlay still adds resources that exist only in later folders.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", fwk, "-J", gen.toString(), "-F", apk.toString(), "-S", appRes.toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    Path assets = appRes.resolveSibling("assets"); // src/main/assets, packed into the apk
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // aapt takes the names colon-separated, e.g. a.b:c.d, and writes an R.java for each of them
    // besides the app package.
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    System.out.println("[AarRes] " + aars.size() + " AARs, " + resDirs.size() + " res dirs, R for " + packages.size() + " library packages");
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    // A nonzero exit aborts before patchR and before the stamp is written, so the next run starts
    // over.
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

    patchR(gen);
    // work exists only if some AAR had resources, so it is created here before the stamp goes into
    // it.
    Files.createDirectories(work);
    Files.writeString(stamp, "ok");
  }

  // ---------------------------------------------------------------------------------------------------------------

  static boolean upToDate(Path stamp, List<Path> aars, Path manifest, Path appRes) throws IOException {
    if (!Files.exists(stamp)) return false;
    long t = Files.getLastModifiedTime(stamp).toMillis();
    List<Path> inputs = new ArrayList<>(aars);
    inputs.add(manifest);
    try (Stream<Path> s = Files.walk(appRes)) { s.forEach(inputs::add); }
    if (Files.isDirectory(appRes.resolveSibling("assets"))) try (Stream<Path> s = Files.walk(appRes.resolveSibling("assets"))) { s.forEach(inputs::add); }
    for (Path p : inputs) if (Files.getLastModifiedTime(p).toMillis() > t) return false;
    return true;
  }

  /**
   * Reads a trailing -vN qualifier: values-v31 gives 31, values-night-v8 gives 8, and drawable or
   * layout-v21-land (no -v at the end) give 0, which is always kept.
   */
  static int apiOf(String qualifiedDir) {
    Matcher m = Pattern.compile("-v(\\d+)$").matcher(qualifiedDir);
    return m.find() ? Integer.parseInt(m.group(1)) : 0;
  }

  /**
   * Parses aapt's resource dump of the framework apk, with stderr merged in, keeping each name
   * between " android:attr/" and the colon. Success is judged only by the count of names: fewer
   * than 1000 throws.
   */
  static Set<String> frameworkAttrs(String aapt, String fwk) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", fwk).redirectErrorStream(true).start();
    Set<String> s = new HashSet<>();
    Pattern pat = Pattern.compile(" android:attr/([A-Za-z0-9_]+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = r.readLine()) != null; ) { Matcher m = pat.matcher(l); if (m.find()) s.add(m.group(1)); }
    }
    p.waitFor();
    if (s.size() < 1000) throw new IllegalStateException("could not read framework attrs from " + fwk);
    return s;
  }

  /**
   * Skips the jar manifest, module descriptors, multi-release copies under META-INF/versions and
   * signature files, so that many jars can be merged into one class tree. Entries whose normalised
   * path would leave out, such as ../x, are skipped. The stream is not closed here, so the
   * caller's stream stays open.
   */
  static void unjar(InputStream in, Path out) throws IOException {
    ZipInputStream z = new ZipInputStream(in);
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
          || n.startsWith("META-INF/versions/") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
      Path f = out.resolve(n).normalize();
      if (!f.startsWith(out)) continue;
      Files.createDirectories(f.getParent());
      Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  /**
   * Reverse order of the walked paths puts each child before its parent (w/a/b.xml, w/a, w), so
   * every folder is empty by the time it is deleted.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }

  // ---------------------------------------------------------------------------------------------------------------
  // resource rewriting for aapt v1

  static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
  /**
   * Matches both <id name="x"/> and <id name="x"></id>.
   */
  static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  /**
   * Only values ending in %, e.g. 50%, are rewritten, as fraction items.
   */
  static final Pattern PCT_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>");
  /**
   * DOTALL with a lazy body stops each match at the first closing tag, so group 3 is exactly one
   * styleable's body.
   */
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*name=\"([^\"]+)\"[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  /**
   * Group 2 is the attr name; group 4 separates a self-closing attr (/>) from one with a body,
   * such as enum or flag values.
   */
  static final Pattern ATTR = Pattern.compile("<attr\\b([^>]*?)name=\"([^\"]+)\"([^>]*?)(/>|>.*?</attr>)", Pattern.DOTALL);
  /**
   * Takes the leading whitespace along with android:x="...", so removing a match leaves the tag
   * well formed; xmlns:android is not matched, since whitespace must come directly before
   * android:.
   */
  static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");

  static void fixRes(Path res) throws Exception {
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
    // 1) <macro> (aapt2 only): collect, delete, inline @macro/x references
    Map<String, String> macros = new HashMap<>();
    // Every values folder of this one AAR is scanned before any reference is replaced, so a file
    // may use a macro defined in another file; macros of other AARs are not visible here.
    for (Path f : files) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      String t = read(f);
      Matcher m = MACRO.matcher(t);
      boolean any = false;
      while (m.find()) { macros.put(m.group(1), m.group(2).trim()); any = true; }
      if (any) write(f, m.replaceAll(""));
    }
    for (Path f : files) {
      String t = read(f), o = t;
      // Up to five passes resolve macros whose values contain further @macro/ references. An
      // unknown name is put back unchanged, so it just keeps the loop running until the limit.
      for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb);
        t = sb.toString();
      }
      String dir = f.getParent().getFileName().toString();
      if (dir.startsWith("values")) {
        t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");             // <id> (aapt2 only)
        t = PCT_DIMEN.matcher(t).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
        // Only values files hold declare-styleable, id and dimen items, so these rewrites are
        // limited to them.
        t = fixStyleables(t);
      } else {
        // In layouts, drawables and other non-values files, any android: attribute missing from
        // the framework dump is removed.
        t = dropUnknownAndroidAttrs(t);
        // Every quoted @id/ reference becomes @+id/, which declares the id where it is used.
        if (dir.startsWith("layout")) t = t.replace("\"@id/", "\"@+id/");                  // forward refs
      }
      // o is the text as read, so files that no rewrite touched are not written again.
      if (!t.equals(o)) write(f, t);
      // extractInline reparses the file from disk, so it must come after the write above; the
      // string test avoids a DOM parse for most files.
      if (t.contains(AAPT_NS) && t.contains("aapt:attr")) extractInline(f);
    }
  }

  /** in each declare-styleable: drop repeated attrs, drop format= on android: attrs, drop android attrs > API 29. */
  static String fixStyleables(String t) {
    // Rebuilds each declare-styleable from its opening tag, the filtered attrs and its closing
    // tag; text outside styleables is copied unchanged.
    Matcher sm = STYLEABLE.matcher(t);
    StringBuilder out = new StringBuilder();
    while (sm.find()) {
      String styleable = sm.group(2);
      Set<String> seen = new HashSet<>();
      Matcher am = ATTR.matcher(sm.group(3));
      StringBuilder body = new StringBuilder();
      while (am.find()) {
        String name = am.group(2), rep = am.group();
        // seen.add is false only for a repeat, and a repeat is removed only when it is
        // self-closing; a repeated attr with a body falls through to the android: check.
        if (!seen.add(name) && am.group(4).equals("/>")) rep = "";
        else if (name.startsWith("android:")) {
          // substring(8) strips "android:", e.g. android:lStar gives lStar. An attr the framework
          // lacks is recorded under its styleable for patchR and removed from the declaration.
          if (!fwAttrs.contains(name.substring(8))) {
            droppedStyleableAttrs.computeIfAbsent(styleable, k -> new TreeSet<>()).add(name.substring(8));
            rep = "";
          } else rep = rep.replaceFirst("\\s*format=\"[^\"]*\"", "");
        }
        am.appendReplacement(body, Matcher.quoteReplacement(rep));
      }
      am.appendTail(body);
      sm.appendReplacement(out, Matcher.quoteReplacement(sm.group(1) + body + sm.group(4)));
    }
    sm.appendTail(out);
    return out.toString();
  }

  static String dropUnknownAndroidAttrs(String t) {
    Matcher m = ANDROID_XML_ATTR.matcher(t);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, fwAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
    m.appendTail(sb);
    return sb.toString();
  }

  /** aapt2's inline resources: <aapt:attr name="android:x"><child/></aapt:attr> -> own file + android:x="@type/name". */
  static void extractInline(Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    Document doc = dbf.newDocumentBuilder().parse(f.toFile());
    String dir = f.getParent().getFileName().toString();
    // The part before the first dash of the folder name, e.g. drawable-v24 gives drawable, becomes
    // the type in the new @drawable/... reference.
    String type = dir.contains("-") ? dir.substring(0, dir.indexOf('-')) : dir;
    String base = f.getFileName().toString().replaceFirst("\\.xml$", "");
    int n = 0;
    NodeList list;
    // The query is repeated on every pass because each pass removes one element; the loop ends
    // when no aapt:attr is left.
    while ((list = doc.getElementsByTagNameNS(AAPT_NS, "attr")).getLength() > 0) {
      // Descendants follow their ancestor in document order, so the last match has no aapt:attr
      // inside it, and the copied child never carries an unresolved inline element.
      Element inline = (Element) list.item(list.getLength() - 1); // innermost / last first
      Element parent = (Element) inline.getParentNode();
      Element child = null;
      for (Node c = inline.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) { child = (Element) c; break; }
      String attr = inline.getAttribute("name");
      // vector.xml yields vector__inline0, vector__inline1 and so on, in extraction order, each
      // written next to the source file.
      String newName = base + "__inline" + (n++);
      Document nd = dbf.newDocumentBuilder().newDocument();
      nd.appendChild(nd.importNode(child, true));
      writeXml(nd, f.resolveSibling(newName + ".xml"));
      // The prefix, e.g. android in android:fillColor, is resolved against the parent's
      // namespaces, so the new attribute gets the same namespace URI; a name without a prefix gets
      // no namespace.
      String prefix = attr.contains(":") ? attr.substring(0, attr.indexOf(':')) : null;
      String ns = prefix == null ? null : parent.lookupNamespaceURI(prefix);
      parent.setAttributeNS(ns, attr, "@" + type + "/" + newName);
      parent.removeChild(inline);
    }
    // The source file is written last, with every inline element replaced by its reference.
    writeXml(doc, f);
  }

  static void writeXml(Document d, Path f) throws Exception {
    // Identity transform: serialises the whole DOM as UTF-8 and overwrites f.
    Transformer tr = TransformerFactory.newInstance().newTransformer();
    tr.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    try (OutputStream o = Files.newOutputStream(f)) { tr.transform(new DOMSource(d), new StreamResult(o)); }
  }

  /** R.styleable.X_android_lStar etc.: alias to the same-named app attr (X_lStar) when the framework attr was dropped. */
  static void patchR(Path gen) throws IOException {
    if (droppedStyleableAttrs.isEmpty()) return;
    List<Path> rs;
    // Every R.java under gen is patched: the app's and each one requested through
    // --extra-packages.
    try (Stream<Path> s = Files.walk(gen)) { rs = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
    for (Path r : rs) {
      String t = read(r);
      StringBuilder add = new StringBuilder();
      droppedStyleableAttrs.forEach((st, attrs) -> attrs.forEach(at -> {
        // Finds the index aapt gave the same-named app attr, e.g. ColorStateListItem_lStar = 3,
        // and adds ColorStateListItem_android_lStar = 3, unless that field already exists. If
        // there is no same-named attr, nothing is added for it.
        Matcher m = Pattern.compile("public static final int " + Pattern.quote(st + "_" + at) + " = (\\d+);").matcher(t);
        if (m.find() && !t.contains(" " + st + "_android_" + at + " ="))
          add.append("        public static final int ").append(st).append("_android_").append(at).append(" = ").append(m.group(1)).append(";\n");
      }));
      if (add.length() == 0) continue;
      // New fields go right after the line that opens the styleable class; an R.java without that
      // class is left unchanged.
      int i = t.indexOf("public static final class styleable {");
      if (i < 0) continue;
      int j = t.indexOf('\n', i) + 1;
      write(r, t.substring(0, j) + add + t.substring(j));
    }
    System.out.println("[AarRes] dropped framework attrs (> API " + MAX_API + ") from styleables: " + droppedStyleableAttrs);
  }

  static String read(Path f) throws IOException { return Files.readString(f, StandardCharsets.UTF_8); }
  static void write(Path f, String s) throws IOException { Files.writeString(f, s, StandardCharsets.UTF_8); }
}
