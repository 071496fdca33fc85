// Stand-in for Facebook core's obfuscated ModelManager task description (compile-only).
package model;

public class ModelTask {
    public Object version;
    public String name;
    public String ruleUrl;
}
