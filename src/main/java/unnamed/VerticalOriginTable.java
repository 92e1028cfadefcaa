/*
 * Reads the OpenType VORG table, made of a version, a default vertical origin Y and a list of
 * per-glyph exceptions, then answers origin lookups by glyph id.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VerticalOriginTable extends OpenTypeTable {

    public static final String TAG = "VORG";

    private float version;
    private int defaultOriginY;
    private Map<Integer, Integer> originYByGlyph;

    VerticalOriginTable(TableRecord record) {
        super(record);
    }

    @Override
    void readTable(TableRecord record, TableDataReader reader) throws IOException {
        // Fixed
        version = reader.read32Fixed();
        defaultOriginY = reader.readSignedShort();
        int exceptionCount = reader.readUnsignedShort();
        originYByGlyph = new ConcurrentHashMap<>(exceptionCount);
        for(int i = 0; i < exceptionCount; i++){
            int index = reader.readUnsignedShort();
            short y = reader.readSignedShort();
            // A glyph listed twice keeps its last value.
            originYByGlyph.put(index,(int)y);
        }
        initialized = true;
    }

    /**
     * readTable must run first, since it creates the map. A glyph that has no exception entry gets
     * the default origin.
     */
    public int getOriginY(int glyphId){
        if(originYByGlyph.containsKey(glyphId)){
            return originYByGlyph.get(glyphId);
        }else {
            return defaultOriginY;
        }
    }

    public float getVersion() {
        return version;
    }
}
