/*
 * Interface with one no-argument, void method, so a lambda can implement it.
 */
package unnamed;

public interface OrgEnterListener {
    void enterOrgOk();
}
