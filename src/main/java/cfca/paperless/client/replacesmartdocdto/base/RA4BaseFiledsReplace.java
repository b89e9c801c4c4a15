/*
 * Mutable bean carrying the supporting material for a certificate request: the names and base64
 * contents of an authorization file and an identity file, contact details, and an auto-update
 * flag. Plain getters and setters read and write each field directly, and the @Size limits are
 * checked only when a Bean Validation validator is run on the object.
 */
package cfca.paperless.client.replacesmartdocdto.base;

import javax.validation.constraints.Size;

public class RA4BaseFiledsReplace {
        @Size(max = 512)
        private String userAuthorizationFileName;//授权文书或其他文件的名称和格式
        /**
         * The limit counts base64 characters, and every 4 characters decode to 3 bytes, so 512000
         * characters allow at most 384000 bytes of file data.
         */
        @Size(max = 512000)
        private String userAuthorizationFileDataBase64;//授权文书或其他文件对应的base64串
        @Size(max = 512)
        private String userIdentityFileName;//身份文件的名称和格式
        @Size(max = 512000)
        private String userIdentityFileDataBase64;//身份文件对应的base64串
        /**
         * Email and phone number carry no constraints, so any length or null is accepted.
         */
        private String email;
        private String phoneNo;
        /**
         * Every field here defaults to null, unlike the empty-string defaults in
         * BaseStrategy.
         */
        private String isAutoUpdate;             //服务端是否自动更新过期原证书的申请材料0：不自动更新 1：自动更新

        public String getUserAuthorizationFileName() {
                return userAuthorizationFileName;
        }

        public void setUserAuthorizationFileName(String userAuthorizationFileName) {
                this.userAuthorizationFileName = userAuthorizationFileName;
        }

        public String getUserAuthorizationFileDataBase64() {
                return userAuthorizationFileDataBase64;
        }

        public void setUserAuthorizationFileDataBase64(String userAuthorizationFileDataBase64) {
                this.userAuthorizationFileDataBase64 = userAuthorizationFileDataBase64;
        }

        public String getUserIdentityFileName() {
                return userIdentityFileName;
        }

        public void setUserIdentityFileName(String userIdentityFileName) {
                this.userIdentityFileName = userIdentityFileName;
        }

        public String getUserIdentityFileDataBase64() {
                return userIdentityFileDataBase64;
        }

        public void setUserIdentityFileDataBase64(String userIdentityFileDataBase64) {
                this.userIdentityFileDataBase64 = userIdentityFileDataBase64;
        }

        public String getEmail() {
                return email;
        }

        public void setEmail(String email) {
                this.email = email;
        }

        public String getPhoneNo() {
                return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
                this.phoneNo = phoneNo;
        }

        public String getIsAutoUpdate() {
                return isAutoUpdate;
        }

        /**
         * No check limits the value to 0 or 1; any string, including null, is stored as given.
         */
        public void setIsAutoUpdate(String isAutoUpdate) {
                this.isAutoUpdate = isAutoUpdate;
        }
}
