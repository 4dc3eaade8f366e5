package unnamed;

/** Stand-in for Firebase Auth's e-mail link request: the link settings, a tenant and the e-mail. */
public final class EmailLinkRequest {
    public final LinkSettings settings;
    public final String tenantId;
    public final String email;

    public EmailLinkRequest(LinkSettings settings, String tenantId, String email) {
        this.settings = settings;
        this.tenantId = tenantId;
        this.email = email;
    }
}
