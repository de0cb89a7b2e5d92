package errors;

/** Codes of the errors ErrorReporter reports. */
public enum ErrorCode {
    ONE_DT_PARSE_ERROR
}
