/*
 * Keeps a glyph-id-to-name table, filled with explicit names or with standard names looked up by
 * index, and passes each pair on to addEncoding; ids never added read back as ".notdef".
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class GlyphNameMap extends GlyphTableBase {
    private final Map<Integer, String> nameMap = new HashMap<>(250);

    GlyphNameMap() {
    }

    public void add(int glyphId, int unicode, String name) {
        // A repeated glyphId overwrites the earlier name.
        nameMap.put(glyphId, name);
        addEncoding(glyphId, name);
    }

    protected void addByGlyphId(int glyphId, int glyphNameId) {
        String glyphName = StandardGlyphNames.getName(glyphNameId);
        nameMap.put(glyphId, glyphName);
        addEncoding(glyphId, glyphName);
    }

    @Override
    public String getName(int glyphId) {
        String name = nameMap.get(glyphId);
        if (null == name) {
            return ".notdef";
        }
        return name;
    }
}
