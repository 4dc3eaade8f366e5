/*
 * Decodes a token's claims into a map and returns the map as the target of a new MultiRoleHolder.
 * If decoding fails, the error is logged and an empty map is used instead.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Builds a holder for the claims parsed from a token. */
public abstract class TokenClaimsParser {

  public static final TagLogger LOG = new TagLogger("GetTokenResultFactory", new String[0]);

  public static MultiRoleHolder parseClaims(String token) {
    Map claims;
    try {
      claims = ClaimsDecoder.decode(token);
    } catch (ClaimsFormatException e) {
      LOG.error("Error parsing token claims", e, new Object[0]);
      claims = new HashMap();
    }

    MultiRoleHolder holder = new MultiRoleHolder(11, false);
    holder.target = claims;
    return holder;
  }
}
