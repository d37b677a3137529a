package dalvenix.secrets.codes.book;

/**
 * One row of a code list: a service code and what it does.
 */
public class SamsungDataProvider {
    private final String code;
    private final String description;

    public SamsungDataProvider(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
