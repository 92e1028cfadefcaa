// Build step: rewrites support-library AARs to androidx with jetifier-processor (args: in.aar out.aar ...).
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("deprecation")
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new HashSet<>();
        // Arguments are read as input/output pairs, and a trailing unpaired argument is ignored:
        // with five arguments, pairs 0→1 and 2→3 are mapped and the fifth is dropped.
        for (int i = 0; i + 1 < args.length; i += 2) files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        // The processor uses jetifier's bundled default mapping config and transforms all
        // collected pairs in one call.
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, true, false, null).transform2(files, false, false);
    }
}
