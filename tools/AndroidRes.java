/*
 * Rewrites and generates Android resource files so that a build using aapt v1 can take in unpacked
 * AAR libraries. main dispatches on its first argument to sanitize, rgen or ids, and each works
 * through the shared read, write, xmlFiles and idsXml helpers. sanitize deletes high-API resource
 * folders, inlines macros, rewrites values XML into forms aapt v1 accepts, and collects @+id names
 * from non-values files; ids repeats only that last step for one res tree. rgen reads R.txt files
 * into ordered maps and emits R.java files whose values come from the app's R.txt, while the
 * static previous map carries symbols between libraries that share a package.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Resource helpers for a build with aapt v1 and no Android Gradle plugin.
 *  sanitize DIR        rewrites the unpacked AAR res under DIR/<lib>/res so that aapt v1 accepts them.
 *  rgen APP_R_TXT LIBS OUT   writes one R.java per library package (LIBS/<lib>/AndroidManifest.xml, R.txt)
 *                      holding that library's symbols with the app's ids, as the Android Gradle plugin does.
 *  ids RES OUT         pre-declares every @+id of RES's layouts in OUT/values/zz_aapt1_ids.xml.
 */
public class AndroidRes {
  public static void main(String[] a) throws IOException {
    switch (a[0]) {
      // Every entry of a[1] is treated as a library folder, and its res child is processed;
      // sanitize returns at once when that child is not a directory.
      case "sanitize" -> { try (Stream<Path> s = Files.list(Path.of(a[1]))) { for (Path lib : s.toList()) sanitize(lib.resolve("res")); } }
      case "rgen" -> rgen(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]));
      case "ids" -> ids(Path.of(a[1]), Path.of(a[2]));
      default -> throw new IllegalArgumentException(a[0]);
    }
  }

  static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }
  /**
   * Parent directories are created first, so callers may write into folders that do not exist yet.
   */
  static void write(Path p, String s) throws IOException { Files.createDirectories(p.getParent()); Files.writeString(p, s, StandardCharsets.UTF_8); }

  /**
   * Walks recursively, so XML files at any depth are included, and closes the walk stream before
   * returning.
   */
  static List<Path> xmlFiles(Path res) throws IOException {
    try (Stream<Path> s = Files.walk(res)) { return s.filter(p -> p.toString().endsWith(".xml")).toList(); }
  }

  /**
   * The greedy prefix takes the last -vN qualifier, with any qualifiers after it: values-v31 gives
   * 31 and values-night-v8 gives 8.
   */
  static final Pattern HIGH_API = Pattern.compile(".*-v(\\d+)(-.*)?$");

  static void sanitize(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.list(res)) {
      for (Path d : s.toList()) {
        Matcher m = HIGH_API.matcher(d.getFileName().toString());
        // Whole folders at API 30 or above are deleted: values-v31 goes, values-v29 stays.
        if (m.matches() && Integer.parseInt(m.group(1)) >= 30) deleteTree(d);
      }
    }
    Map<String, String> macros = new HashMap<>();
    // DOTALL with a lazy body lets a multi-line macro end at its first </macro>, and the trailing
    // whitespace is consumed so that removing the macro leaves no gap. Definitions from all values
    // files go into one map before any reference is expanded, and a repeated name keeps the last
    // definition seen.
    Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    for (Path p : xmlFiles(res)) {
      if (!p.getParent().getFileName().toString().startsWith("values")) continue;
      String t = read(p);
      Matcher m = macro.matcher(t);
      boolean found = false;
      while (m.find()) { macros.put(m.group(1), m.group(2).trim()); found = true; }
      // Written only when a macro was found; the second loop rereads files from disk, so it sees
      // the macro-free text.
      if (found) write(p, macro.matcher(t).replaceAll(""));
    }
    Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    Pattern idTag = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    Pattern idTag2 = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
    Pattern fraction = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    Pattern styleable = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    Pattern attrIn = Pattern.compile("<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    Set<String> plusIds = new TreeSet<>();
    Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    for (Path p : xmlFiles(res)) {
      String t = read(p), o = t;
      // Repeated passes expand chains such as A → @macro/B → 12dp in two passes. An unknown name
      // is replaced by itself, so it remains, and the loop then stops after five passes.
      for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
        t = macroRef.matcher(t).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group(0))));
      }
      boolean values = p.getParent().getFileName().toString().startsWith("values");
      if (values) {
        // Both the self-closing and the empty-pair id forms become the same item element.
        t = idTag.matcher(t).replaceAll("<item name=\"$1\" type=\"id\"/>");
        t = idTag2.matcher(t).replaceAll("<item name=\"$1\" type=\"id\"/>");
        // Only a dimen whose value ends in % or %p, such as 50% or -10%p, becomes a fraction item.
        t = fraction.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // quoteReplacement keeps any $ or \ in the rebuilt styleable from being read as group
        // references.
        t = styleable.matcher(t).replaceAll(r -> Matcher.quoteReplacement(r.group(1) + fixStyleable(r.group(2), attrIn) + r.group(3)));
      } else {
        // @+id names are gathered only from non-values files such as layouts, into a sorted set.
        Matcher m = plusId.matcher(t);
        while (m.find()) plusIds.add(m.group(1));
      }
      if (!t.equals(o)) write(p, t);
    }
    // This file is produced only when some @+id was found, and it lands in the library's own
    // res/values.
    if (!plusIds.isEmpty()) write(res.resolve("values/zz_aapt1_ids.xml"), idsXml(plusIds));
  }

  /**
   * Within one declare-styleable, a repeated attr name keeps only its first occurrence.
   * android:lStar becomes a local float attr named android_lStar, and any other android: attr is
   * cut to a bare reference without format or children; for example, <attr
   * name="android:textColor" format="color"/> becomes <attr name="android:textColor"/>. Other
   * attrs stay verbatim, and text between matches is kept by appendReplacement. seen is per call,
   * so duplicates across different styleables remain.
   */
  static String fixStyleable(String body, Pattern attrIn) {
    Set<String> seen = new HashSet<>();
    Matcher m = attrIn.matcher(body);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String name = m.group(1), rep;
      if (!seen.add(name)) rep = "";
      else if (name.equals("android:lStar")) rep = "<attr format=\"float\" name=\"android_lStar\"/>";
      else if (name.startsWith("android:")) rep = "<attr name=\"" + name + "\"/>";
      else rep = m.group(0);
      m.appendReplacement(sb, Matcher.quoteReplacement(rep));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static String idsXml(Set<String> ids) {
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) sb.append("  <item name=\"").append(id).append("\" type=\"id\"/>\n");
    return sb.append("</resources>\n").toString();
  }

  /**
   * Unlike sanitize, this always writes the file, into out rather than into res; a missing res
   * gives an empty resources element.
   */
  static void ids(Path res, Path out) throws IOException {
    Set<String> plusIds = new TreeSet<>();
    Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    if (Files.isDirectory(res)) for (Path p : xmlFiles(res)) {
      if (p.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = plusId.matcher(read(p));
      while (m.find()) plusIds.add(m.group(1));
    }
    write(out.resolve("values/zz_aapt1_ids.xml"), idsXml(plusIds));
  }

  static void deleteTree(Path d) throws IOException {
    // Reverse path order deletes children before their parents, because Files.delete fails on a
    // non-empty directory.
    try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p); }
  }

  /** R.txt line: "int id name 0x7f..." or "int[] styleable Name { 0x.., 0x.. }". */
  static Map<String, String> rtxt(Path p) throws IOException {
    Map<String, String> m = new LinkedHashMap<>();
    for (String line : Files.readAllLines(p)) {
      String[] f = line.trim().split(" ", 4);
      if (f.length == 4) m.put(f[0] + " " + f[1] + " " + f[2], f[3]);
    }
    return m;
  }

  static void rgen(Path appR, Path libs, Path out) throws IOException {
    Map<String, String> app = rtxt(appR);
    Pattern pkgAttr = Pattern.compile("package=\"([^\"]+)\"");
    Set<String> done = new HashSet<>();
    try (Stream<Path> s = Files.list(libs)) {
      // Libraries are visited in sorted path order, and one without R.txt, a manifest or a package
      // attribute is skipped.
      for (Path lib : s.sorted().toList()) {
        Path rt = lib.resolve("R.txt"), mf = lib.resolve("AndroidManifest.xml");
        if (!Files.exists(rt) || !Files.exists(mf)) continue;
        Matcher m = pkgAttr.matcher(read(mf));
        if (!m.find()) continue;
        String pkg = m.group(1);
        Path target = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        // A target already present before this run is left alone. One written earlier in this run
        // by another library with the same package is rewritten with the merged symbols.
        if (Files.exists(target) && !done.contains(pkg)) continue; // the app's own R for that package
        Map<String, String> lib1 = rtxt(rt);
        if (lib1.isEmpty()) continue;
        Map<String, Map<String, String>> byType = new TreeMap<>();
        // For a repeated package, the stored map is extended in place with putIfAbsent, so the
        // earlier library's entry wins on a key clash.
        Map<String, String> prev = done.contains(pkg) ? previous.get(pkg) : new LinkedHashMap<>();
        for (var e : lib1.entrySet()) prev.putIfAbsent(e.getKey(), e.getValue());
        previous.put(pkg, prev);
        for (var e : prev.entrySet()) {
          String[] k = e.getKey().split(" ");
          String value = app.get(e.getKey());
          // For a symbol missing from the app's R.txt, an array becomes { }, a styleable index
          // keeps the library's own value, and anything else becomes 0.
          if (value == null) value = k[0].equals("int[]") ? "{ }" : (k[1].equals("styleable") ? e.getValue() : "0");
          // The outer map is keyed by resource type and the inner one by name, so nested classes
          // and fields come out sorted. Replacing { turns an array value into a Java literal,
          // giving, for example, int[] Foo = new int[] { ... }.
          byType.computeIfAbsent(k[1], x -> new TreeMap<>()).put(k[2], k[0] + " " + k[2] + " = " + value.replace("{", "new int[] {"));
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\n/** Made by tools/AndroidRes.java rgen. */\npublic final class R {\n");
        for (var t : byType.entrySet()) {
          sb.append("  public static final class ").append(t.getKey()).append(" {\n");
          for (String decl : t.getValue().values()) sb.append("    public static final ").append(decl.replace("int[] ", "int[] ")).append(";\n");
          sb.append("  }\n");
        }
        write(target, sb.append("}\n").toString());
        done.add(pkg);
      }
    }
  }

  /**
   * Keyed by package, and lives only for one run of the JVM.
   */
  static final Map<String, Map<String, String>> previous = new HashMap<>();
}
