package unnamed;

/**
 * Records three independent flags, valid, expired and revoked, each false at first. Each flag is
 * set to true only through its mark method and is never cleared here.
 */
class ValidityState implements ValidityCheck
{
    static final String NAME = "bc_validity";

    private boolean expired = false;
    private boolean valid = false;
    private boolean revoked = false;

    boolean isValid()
    {
        return valid;
    }

    boolean isExpired()
    {
        return expired;
    }

    boolean isRevoked()
    {
        return revoked;
    }

    void markValid()
    {
        valid = true;
    }

    void markExpired()
    {
        expired = true;
    }

    void markRevoked()
    {
        revoked = true;
    }
}
