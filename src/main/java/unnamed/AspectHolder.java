/*
 * Holds one aspect object, which is given at construction or set later; the no-argument
 * constructor leaves it null.
 */
package unnamed;

/**
 * 切面持有者
 */
public class AspectHolder {

    private Object aspect;

    public AspectHolder() {
        this(null);
    }

    public AspectHolder(Object aspect) {
        this.aspect = aspect;
    }

    /**
     * 默认返回 null
     */
    public Object get(int index) {
        return null;
    }
    public Object getAspect() {
        return aspect;
    }

    public void setAspect(Object aspect) {
        this.aspect = aspect;
    }
}
