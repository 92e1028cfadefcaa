/*
 * Declares a node that has a name and accepts two lists of TreeNodes.
 */
package unnamed;

import java.util.List;

public interface TreeNode {
    String getName();

    void setContents(List<TreeNode> filesContent, List<TreeNode> fullContent);
}
