// Stand-in for the ad SDK's protobuf messages (generated code, not served): plain holders with the builders the project calls.
package io.bidmachine.protobuf;

public class InitResponse {
}
