/*
 * Turns HMAC parameters and keys into proto serializations stored under the HmacKey type URL.
 * serializeParameters and serializeKey both build an HmacParams from tag size and hash type. The
 * first nests it with the key size in an HmacKeyFormat. The second nests it with the raw key bytes
 * in an HmacKey proto. The same object also serves as the engine factory that creates KeyAgreement
 * instances.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

public final class HmacKeyFactory implements ParametersSerializer, KeySerializer, EngineFactory {

	@Override
	public ProtoParametersSerialization serializeParameters(Parameters format) throws GeneralSecurityException {
		HmacParameters hmacParameters = (HmacParameters)format;
		// The output prefix type comes from the parameters' variant and is stored beside the
		// serialized format.
		OutputPrefixType outputPrefixType = HmacProtoSerialization.toProtoOutputPrefixType(hmacParameters.variant);
		GeneratedMessageLiteBuilder keyFormatBuilder = HmacKeyFormat.newBuilder();
		GeneratedMessageLiteBuilder paramsBuilder = HmacParams.newBuilder();
		int tagSize = hmacParameters.tagSize;
		// copyOnWrite() is called before each setter on a builder's instance field.
		paramsBuilder.copyOnWrite();
		HmacParams.setTagSize((HmacParams) paramsBuilder.instance, tagSize);
		// The hash type is mapped to its proto enum through HASH_TYPE_CONVERTER.
		HashType hashType = (HashType) HmacProtoSerialization.HASH_TYPE_CONVERTER.toProtoEnum(hmacParameters.hashType);
		paramsBuilder.copyOnWrite();
		HmacParams.setHash((HmacParams) paramsBuilder.instance, hashType);
		// params must be built before it is nested in the key format. Later changes to
		// paramsBuilder would not reach it.
		HmacParams params = (HmacParams) paramsBuilder.build();
		keyFormatBuilder.copyOnWrite();
		HmacKeyFormat.setParams((HmacKeyFormat) keyFormatBuilder.instance, params);
		int keySize = hmacParameters.keySize;
		keyFormatBuilder.copyOnWrite();
		HmacKeyFormat.setKeySize((HmacKeyFormat) keyFormatBuilder.instance, keySize);
		// Only the tag size, hash and key size are written. The variant is carried as the output
		// prefix type.
		return ProtoParametersSerialization.create("type.googleapis.com/google.crypto.tink.HmacKey", outputPrefixType, ((HmacKeyFormat) keyFormatBuilder.build()).toByteString());
	}

	@Override
	public ProtoKeySerialization serializeKey(TinkKey key) throws GeneralSecurityException {
		HmacKey hmacKey = (HmacKey)key;
		GeneratedMessageLiteBuilder keyBuilder = HmacKeyProto.newBuilder();
		HmacParameters parameters = hmacKey.parameters;
		GeneratedMessageLiteBuilder paramsBuilder = HmacParams.newBuilder();
		int tagSize = parameters.tagSize;
		paramsBuilder.copyOnWrite();
		HmacParams.setTagSize((HmacParams) paramsBuilder.instance, tagSize);
		HashType hashType = (HashType) HmacProtoSerialization.HASH_TYPE_CONVERTER.toProtoEnum(parameters.hashType);
		paramsBuilder.copyOnWrite();
		HmacParams.setHash((HmacParams) paramsBuilder.instance, hashType);
		HmacParams params = (HmacParams) paramsBuilder.build();
		keyBuilder.copyOnWrite();
		HmacKeyProto.setParams((HmacKeyProto) keyBuilder.instance, params);
		// The secret key material is turned into a byte array and then into a ByteString for the
		// proto keyValue field.
		byte[] keyBytes = hmacKey.keyBytes.bytes.toByteArray();
		LiteralByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
		keyBuilder.copyOnWrite();
		HmacKeyProto.setKeyValue((HmacKeyProto) keyBuilder.instance, keyValue);
		// The key is tagged as symmetric. Its prefix type comes from the variant and idRequirement
		// is passed through, so the output prefix can be rebuilt on parse.
		return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.HmacKey", ((HmacKeyProto) keyBuilder.build()).toByteString(),
                KeyMaterialType.SYMMETRIC, HmacProtoSerialization.toProtoOutputPrefixType(hmacKey.parameters.variant), hmacKey.idRequirement);
	}

	@Override
	public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
		// A null provider uses the default provider lookup, and any other provider is asked
		// directly.
		if (provider == null) {
			return KeyAgreement.getInstance(algorithm);
		}
		return KeyAgreement.getInstance(algorithm, provider);
	}
}
