package template.forms;

/**
 * 类路径中模版文件的位置:模版文件与本类放在同一个包(template/forms)下,
 * 由ClassTemplateImpl按本类加载
 */
public class TemplateSource {
}
