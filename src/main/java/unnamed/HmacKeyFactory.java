package unnamed;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

/**
 * Converts HMAC parameters and keys into Tink's serialized HmacKey form.
 */
public final class HmacKeyFactory implements ea3, m93, bi3 {

	@Override
	public sl2 g(a33 format) throws GeneralSecurityException {
		ab3 hmacFormat = (ab3)format;
		e33 parameters = fb3.a(hmacFormat.c);
		tz2 keyFormatBuilder = ye3.y();
		tz2 paramsBuilder = bf3.x();
		int tagSize = hmacFormat.b;
		// d() is called before each setter on a builder's b field.
		paramsBuilder.d();
		bf3.u((bf3) paramsBuilder.b, tagSize);
		ve3 hashType = (ve3) fb3.a.c(hmacFormat.d);
		paramsBuilder.d();
		bf3.v((bf3) paramsBuilder.b, hashType);
		bf3 params = (bf3) paramsBuilder.c();
		keyFormatBuilder.d();
		ye3.w((ye3) keyFormatBuilder.b, params);
		int keySize = hmacFormat.a;
		keyFormatBuilder.d();
		ye3.v((ye3) keyFormatBuilder.b, keySize);
		return sl2.b("type.googleapis.com/google.crypto.tink.HmacKey", parameters, ((ye3) keyFormatBuilder.c()).a());
	}

	@Override
	public gi a(y21 key) throws GeneralSecurityException {
		xa3 hmacKey = (xa3)key;
		tz2 keyBuilder = ue3.y();
		ab3 parameters = hmacKey.a;
		tz2 paramsBuilder = bf3.x();
		int tagSize = parameters.b;
		paramsBuilder.d();
		bf3.u((bf3) paramsBuilder.b, tagSize);
		ve3 hashType = (ve3) fb3.a.c(parameters.d);
		paramsBuilder.d();
		bf3.v((bf3) paramsBuilder.b, hashType);
		bf3 params = (bf3) paramsBuilder.c();
		keyBuilder.d();
		ue3.x((ue3) keyBuilder.b, params);
		byte[] keyBytes = ((ww2) hmacKey.b.a).b();
		jz2 keyValue = gz2.f(keyBytes, 0, keyBytes.length);
		keyBuilder.d();
		ue3.w((ue3) keyBuilder.b, keyValue);
		return gi.v("type.googleapis.com/google.crypto.tink.HmacKey", ((ue3) keyBuilder.c()).a(),
                g33.d, fb3.a(hmacKey.a.c), hmacKey.d);
	}

	@Override
	public Object d(String algorithm, Provider provider) throws NoSuchAlgorithmException {
		if (provider == null) {
			return KeyAgreement.getInstance(algorithm);
		}
		return KeyAgreement.getInstance(algorithm, provider);
	}
}
