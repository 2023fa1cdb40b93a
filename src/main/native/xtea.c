/*
 * JNI library "xtea" for com.bosch.escooter.common.util.Xtea: XTEA, 32 rounds, ECB over 8-byte blocks.
 * keyExpanded: the 16-byte key (already expanded to the full 128 bits), read as four big-endian 32-bit words.
 * Blocks: two big-endian 32-bit words each. Output has the input's length; trailing bytes of an input
 * whose length is not a multiple of 8 are copied unchanged.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

#define DELTA 0x9E3779B9u

static uint32_t be32(const uint8_t *p) {
    return (uint32_t) p[0] << 24 | (uint32_t) p[1] << 16 | (uint32_t) p[2] << 8 | p[3];
}

static void put32(uint8_t *p, uint32_t v) {
    p[0] = v >> 24; p[1] = v >> 16; p[2] = v >> 8; p[3] = v;
}

static jbyteArray run(JNIEnv *env, jbyteArray src, jbyteArray key, int enc) {
    jsize len = (*env)->GetArrayLength(env, src);
    jbyte k8[16], *buf;
    uint32_t k[4], v0, v1, sum;
    jbyteArray out;
    jsize i;
    int r;
    (*env)->GetByteArrayRegion(env, key, 0, 16, k8);
    if ((*env)->ExceptionCheck(env)) return NULL;
    for (r = 0; r < 4; r++) k[r] = be32((uint8_t *) k8 + 4 * r);
    out = (*env)->NewByteArray(env, len);
    if (out == NULL) return NULL;
    buf = malloc(len ? len : 1);
    if (buf == NULL) return NULL;
    (*env)->GetByteArrayRegion(env, src, 0, len, buf);
    for (i = 0; i + 8 <= len; i += 8) {
        uint8_t *p = (uint8_t *) buf + i;
        v0 = be32(p); v1 = be32(p + 4);
        if (enc) {
            for (sum = 0, r = 0; r < 32; r++) {
                v0 += (((v1 << 4) ^ (v1 >> 5)) + v1) ^ (sum + k[sum & 3]);
                sum += DELTA;
                v1 += (((v0 << 4) ^ (v0 >> 5)) + v0) ^ (sum + k[(sum >> 11) & 3]);
            }
        } else {
            for (sum = DELTA * 32, r = 0; r < 32; r++) {
                v1 -= (((v0 << 4) ^ (v0 >> 5)) + v0) ^ (sum + k[(sum >> 11) & 3]);
                sum -= DELTA;
                v0 -= (((v1 << 4) ^ (v1 >> 5)) + v1) ^ (sum + k[sum & 3]);
            }
        }
        put32(p, v0); put32(p + 4, v1);
    }
    (*env)->SetByteArrayRegion(env, out, 0, len, buf);
    free(buf);
    return out;
}

JNIEXPORT jbyteArray JNICALL Java_com_bosch_escooter_common_util_Xtea_encipher(JNIEnv *env, jclass cls, jbyteArray src, jbyteArray keyExpanded) {
    return run(env, src, keyExpanded, 1);
}

JNIEXPORT jbyteArray JNICALL Java_com_bosch_escooter_common_util_Xtea_decipher(JNIEnv *env, jclass cls, jbyteArray src, jbyteArray keyExpanded) {
    return run(env, src, keyExpanded, 0);
}
